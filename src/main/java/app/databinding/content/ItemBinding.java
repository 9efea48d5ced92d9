/*
 * Holds the six views of an item layout, from badge to value, each assigned once in the
 * constructor in the order the subclass reads them from mapBindings; callers reach them through
 * these public fields.
 */
package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final View badge;

  public final ImageView icon;

  public final TextView rangeText;

  public final View selectedView;

  public final TextView titleView;

  public final TextView value;

  /**
   * badge and selectedView are typed as plain View, so any view class in the layout fits those two
   * slots.
   */
  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge,
      ImageView icon,
      TextView rangeText,
      View selectedView,
      TextView titleView,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.rangeText = rangeText;
    this.selectedView = selectedView;
    this.titleView = titleView;
    this.value = value;
  }
}
