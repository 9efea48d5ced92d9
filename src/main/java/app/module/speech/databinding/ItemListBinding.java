/*
 * Abstract binding exposing the layout's one recycler view, looked up by the subclass and stored
 * in a final field.
 */
package app.module.speech.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
