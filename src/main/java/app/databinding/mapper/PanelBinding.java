/*
 * Abstract binding for a panel layout. It exposes a recycler view list plus two plain views for a
 * summary and a title, each final and assigned by constructor position.
 */
package app.databinding.mapper;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding extends ViewDataBinding {

  public final RecyclerView listView;

  public final View summaryView;

  public final View titleView;

  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      View summaryView,
      View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }
}
