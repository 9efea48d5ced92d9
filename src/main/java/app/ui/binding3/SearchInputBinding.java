/*
 * Holds final references to the seven views of the search input layout, among them searchEdit, a
 * FrameLayout named inputContainer, labelIcon, labelText and a RecyclerView. A static inflate
 * finds the layout by name at runtime and returns the binding DataBindingUtil creates for it.
 */
package app.ui.binding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchInputBinding extends ViewDataBinding {

  public final View clearButton;

  public final FrameLayout inputContainer;

  public final ImageView labelIcon;

  public final TextView labelText;

  public final RecyclerView recyclerView;

  public final EditText searchEdit;

  public final View titleBar;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clearButton,
      FrameLayout inputContainer,
      ImageView labelIcon,
      TextView labelText,
      RecyclerView recyclerView,
      EditText searchEdit,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.inputContainer = inputContainer;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
  }

  /**
   * getIdentifier returns 0 when no layout named search_input exists in the app package. Otherwise
   * the id goes to DataBindingUtil.inflate, which attaches the view to root only when attachToRoot
   * is true.
   */
  public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("search_input", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
