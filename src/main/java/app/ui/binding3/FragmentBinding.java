/*
 * Holds a FrameLayout container, a header view and a RecyclerView from one screen layout, assigned
 * once in the constructor and exposed as final public fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final View headerView;

  public final RecyclerView recyclerView;

  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      View headerView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }
}
