/*
 * Abstract data-binding base for a dialog layout with an action button, a message text, an image,
 * a content layout and a footer text. The constructor passes its first three arguments to
 * ViewDataBinding and keeps the button, the message and the content layout as public fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.model.DialogViewModel;

public abstract class DialogBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  public DialogViewModel viewModel;

  public DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView messageText, ImageView imageView,
      ConstraintLayout contentLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
  }
}
