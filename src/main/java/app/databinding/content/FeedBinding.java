/*
 * Holds the fragment container, reference view and root FrameLayout of the feed layout; each field
 * is set once by the subclass constructor from the mapped view tree.
 */
package app.databinding.content;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedBinding extends ViewDataBinding {

  public final FrameLayout fragmentContainer;

  public final View referenceView;

  public final FrameLayout rootLayout;

  protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      View referenceView,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.referenceView = referenceView;
    this.rootLayout = rootLayout;
  }
}
