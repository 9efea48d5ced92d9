/*
 * Abstract data-binding base for an image, a progress bar, a status text, a title and a footer
 * text. The constructor passes the binding component, the root and the local field count to
 * ViewDataBinding, and keeps all five views as public final fields that callers can reach
 * directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.widget2.AutoSizeTextView;

public abstract class ImageProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoSizeTextView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoSizeTextView footerView;

  public ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, AutoSizeTextView statusView, TextView titleText,
      AutoSizeTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.statusView = statusView;
    this.titleText = titleText;
    this.footerView = footerView;
  }
}
