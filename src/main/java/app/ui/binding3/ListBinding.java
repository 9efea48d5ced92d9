/*
 * Keeps final references to a TextView named countButton and a RecyclerView. The constructor fills
 * them once, after ViewDataBinding has been given the binding component, root and local field
 * count.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  public final TextView countButton;

  public final RecyclerView recyclerView;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countButton = countButton;
    this.recyclerView = recyclerView;
  }
}
