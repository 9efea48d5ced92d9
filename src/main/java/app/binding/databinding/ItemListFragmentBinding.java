/*
 * Holds typed references to a data-binding layout's action button, list, subtitle and title views,
 * plus a navigator value that a subclass stores and getNavigator reads back.
 */
package app.binding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListFragmentBinding extends ViewDataBinding {

  public final View actionButton;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  protected Object mNavigator;

  protected ItemListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      RecyclerView recyclerView,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * The subclass shown stores the value in mNavigator and then requests a rebind, so getNavigator
   * returns whatever was last passed here, null included.
   */
  public abstract void setNavigator(Object navigator);

  public Object getNavigator() {
    return mNavigator;
  }
}
