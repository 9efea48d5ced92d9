/*
 * Abstract binding base holding three public final views from the layout, a FrameLayout and two
 * plain Views. Each is assigned once in the constructor after the base arguments are passed up.
 */
package app.feature.page.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPageBinding extends ViewDataBinding {

  public final FrameLayout containerLayout;

  public final View contentView;

  public final View iconView;

  protected ActivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout,
      View contentView,
      View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentView = contentView;
    this.iconView = iconView;
  }
}
