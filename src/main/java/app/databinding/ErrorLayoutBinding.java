/*
 * Keeps the retry button and retry view of the error layout as final fields that the subclass sets
 * once. TabsBinding holds one of these for its included error layout.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {

  public final View retryButton;

  public final View retryView;

  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View retryButton,
      View retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.retryView = retryView;
  }
}
