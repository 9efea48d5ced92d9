/*
 * Holds two FrameLayouts, container and resizeFrame, from the history layout; both are set once in
 * the constructor and never reassigned.
 */
package app.databinding.content;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final FrameLayout resizeFrame;

  protected HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      FrameLayout resizeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.resizeFrame = resizeFrame;
  }
}
