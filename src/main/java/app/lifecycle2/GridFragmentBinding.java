/*
 * Abstract binding holder for a layout with a button, a frame, a list and two text views; each is
 * a final field set once by the constructor, which GridFragmentBindingImpl calls with views found
 * in the inflated layout.
 */
package app.lifecycle2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridFragmentBinding extends ViewDataBinding {

  public final TextView button;

  public final FrameLayout layout;

  public final RecyclerView recyclerView;

  public final TextView subtitle;

  public final TextView title;

  protected GridFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      FrameLayout layout,
      RecyclerView recyclerView,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }
}
