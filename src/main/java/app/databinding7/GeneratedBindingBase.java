/*
 * Exposes three views of the generated_binding_base layout plus an untyped view-model slot, and
 * inflates that layout by name from the app package. Subclasses must implement setViewModel.
 * getViewModel returns the stored mViewModel, which stays null until it is set.
 */
package app.databinding7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GeneratedBindingBase extends ViewDataBinding {

  public final View addItem;

  public final RecyclerView recyclerView;

  public final TextView title;

  protected Object mViewModel;

  protected GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View addItem,
      RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }

  public static GeneratedBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier gives 0 when the package has no layout with this name.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("generated_binding_base", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
