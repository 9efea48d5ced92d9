/*
 * Abstract binding for a native-ad layout with action, close, title, description, icon, logo and
 * media views, each a final field set once by the constructor; the concrete class supplies them
 * from the inflated layout.
 */
package app.lifecycle2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

  public final View actionButton;

  public final View closeView;

  public final TextView descView;

  public final ImageView iconView;

  public final ImageView logoView;

  public final FrameLayout mediaContainer;

  public final View titleView;

  /**
   * Parameter order matches the slot order the concrete class passes, and its casts depend on that
   * order.
   */
  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View closeView,
      TextView descView,
      ImageView iconView,
      ImageView logoView,
      FrameLayout mediaContainer,
      View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.descView = descView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
  }
}
