/*
 * Abstract binding exposing a recycler view and one plain view as final fields set by the subclass
 * constructor.
 */
package app.speech.home.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers need a cast for anything more specific.
   */
  public final View temperature;

  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      View temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.temperature = temperature;
  }
}
