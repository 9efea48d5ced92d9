/*
 * Abstract binding for a layout with a text view, two plain views and two RecyclerViews, plus item
 * and view-model slots. The implementation takes the five views from its mapped array and fills
 * mItem and mViewModel through the abstract setters; the getters just return the stored objects.
 */
package app.feature.agreement.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRowBinding extends ViewDataBinding {

  public final TextView contentText;

  public final View disagreeButton;

  public final RecyclerView itemList;

  public final View scopeButton;

  public final RecyclerView titleList;

  protected Object mItem;

  protected Object mViewModel;

  /**
   * The parameter order must match the order in which TitleRowBindingImpl passes mapped slots 1 to
   * 5.
   */
  protected TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      View disagreeButton,
      RecyclerView itemList,
      View scopeButton,
      RecyclerView titleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.disagreeButton = disagreeButton;
    this.itemList = itemList;
    this.scopeButton = scopeButton;
    this.titleList = titleList;
  }

  public abstract void setItem(Object item);

  public Object getItem() {
    return mItem;
  }

  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }
}
