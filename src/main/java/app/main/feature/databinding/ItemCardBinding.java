/*
 * Abstract binding for a layout with two plain views and a frame container. The concrete subclass
 * finds them in the inflated tree and passes them to the protected constructor, which keeps them
 * in final fields.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  public final View alphaLeft;

  public final View alphaRight;

  public final FrameLayout containerLayout;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaLeft,
      View alphaRight,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaLeft = alphaLeft;
    this.alphaRight = alphaRight;
    this.containerLayout = containerLayout;
  }
}
