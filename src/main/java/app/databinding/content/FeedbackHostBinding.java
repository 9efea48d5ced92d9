/*
 * Holds two FrameLayout groups and a title TextView from the mapped layout, set once by the
 * subclass constructor and read directly through these public fields.
 */
package app.databinding.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackHostBinding extends ViewDataBinding {

  public final FrameLayout contentGroup;

  public final FrameLayout emptyGroup;

  public final TextView title;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass gives 0.
   */
  protected FeedbackHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentGroup,
      FrameLayout emptyGroup,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.title = title;
  }
}
