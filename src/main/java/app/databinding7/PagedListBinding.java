/*
 * Abstract base for the paged list layout, exposing that layout's RecyclerView.
 * PagedListBindingImpl supplies the view, and inflate builds a binding from the layout named
 * paged_list.
 */
package app.databinding7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected PagedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static PagedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // The id comes from a by-name lookup in the context's package, and the result is cast to
    // PagedListBinding.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("paged_list", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
