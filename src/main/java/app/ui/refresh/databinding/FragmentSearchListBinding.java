/*
 * Holds five child references of a search screen as final fields, set once by a subclass. Four are
 * plain views, and errorLayout is the nested binding of an included layout, reached through its
 * own fields rather than as a View.
 */
package app.ui.refresh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.ErrorLayoutBinding;

public abstract class FragmentSearchListBinding extends ViewDataBinding {

  public final View closeButton;

  public final ErrorLayoutBinding errorLayout;

  public final RecyclerView recyclerView;

  public final TextView searchInput;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order is the slot order the subclass reads from its lookup array.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      ErrorLayoutBinding errorLayout,
      RecyclerView recyclerView,
      TextView searchInput,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
  }
}
