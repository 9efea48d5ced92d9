package app.binding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListFragmentBinding extends ViewDataBinding {

  public final View actionButton;

  public final View container;

  public final View emptyView;

  public final View listFooter;

  public final View listHeader;

  public final View listView;

  public final RecyclerView recyclerView;

  public final TextView selectionCount;

  public final TextView subtitleView;

  public final TextView titleView;

  protected Object mNavigator;

  protected ItemListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View container,
      View emptyView,
      View listFooter,
      View listHeader,
      View listView,
      RecyclerView recyclerView,
      TextView selectionCount,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.emptyView = emptyView;
    this.listFooter = listFooter;
    this.listHeader = listHeader;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.selectionCount = selectionCount;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setNavigator(Object navigator);

  public Object getNavigator() {
    return mNavigator;
  }
}
