/*
 * Holds a single retry button view from its layout as a final field, set once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorViewBinding extends ViewDataBinding {

  public final View retryButton;

  protected ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }
}
