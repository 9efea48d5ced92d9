/*
 * Abstract binding base for a list layout with four public final references: an included error
 * binding, a RecyclerView, a SwipeRefreshLayout and a plain View named viewModel. All four are
 * assigned once in the constructor.
 */
package app.feed.ui.home.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.ErrorViewBinding;

public abstract class ListBinding extends ViewDataBinding {

  /**
   * Typed as ErrorViewBinding, the binding of an included layout, rather than a View.
   */
  public final ErrorViewBinding errorView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final View viewModel;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorViewBinding errorView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      View viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewModel = viewModel;
  }
}
