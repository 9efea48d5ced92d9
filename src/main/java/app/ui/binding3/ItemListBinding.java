/*
 * Keeps final references to emptyView and recyclerView, assigned once by the constructor, which
 * first hands the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

  public final View emptyView;

  public final RecyclerView recyclerView;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
