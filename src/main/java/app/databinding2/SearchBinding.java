/*
 * Holds the six views of a search screen and an untyped view model, and builds the binding from a
 * layout it looks up by name. A subclass supplies the views through the protected constructor and
 * decides how setViewModel stores the model. getViewModel just returns whatever mViewModel
 * currently holds.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

  public final View actionButton;

  public final View backButton;

  public final RecyclerView recyclerView;

  public final View searchButton;

  public final EditText searchEditText;

  public final View submitButton;

  /**
   * Is null until a subclass sets it. Its type is Object, so callers must cast it.
   */
  protected Object mViewModel;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View backButton,
      RecyclerView recyclerView,
      View searchButton,
      EditText searchEditText,
      View submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.submitButton = submitButton;
  }

  /**
   * Its implementation decides how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }

  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // Finds the layout named search in the app's package, so the id is resolved at runtime rather
    // than as a constant. An absent layout gives id 0.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("search", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
