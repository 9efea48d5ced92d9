/*
 * An abstract binding that exposes four views of a result layout as public final fields. The
 * subclass passes the views in after mapping them, so the references stay fixed for the binding's
 * lifetime.
 */
package app.base.module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {

  public final ImageView backImage;

  public final View button;

  public final FrameLayout container;

  public final TextView messageText;

  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      View button,
      FrameLayout container,
      TextView messageText) {
    // Receives the local field count from the subclass; ResultBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.button = button;
    this.container = container;
    this.messageText = messageText;
  }
}
