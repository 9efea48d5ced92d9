/*
 * Holds an address text, a keyword input and a result list from the search fragment layout; each
 * is assigned once from the subclass constructor and read directly through these public fields.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  public final TextView addressText;

  public final TextView keywordInput;

  public final RecyclerView resultList;

  /**
   * View arguments follow slots 1 to 3 of mapBindings.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      TextView keywordInput,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.keywordInput = keywordInput;
    this.resultList = resultList;
  }
}
