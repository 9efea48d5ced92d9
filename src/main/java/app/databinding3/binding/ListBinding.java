/*
 * Abstract binding that exposes three views set once at construction: an included empty-state
 * binding, a RecyclerView and a SwipeRefreshLayout. Subclasses map these from the layout and pass
 * them in, and callers reach them through the public final fields.
 */
package app.databinding3.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.EmptyStateBinding;

public abstract class ListBinding extends ViewDataBinding {

  public final EmptyStateBinding emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyState,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
