/*
 * Abstract binding type that exposes the layout's RecyclerView as a final field, assigned once by
 * a subclass through the protected constructor before any caller can read it.
 */
package app.core.ui.widget.list.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
