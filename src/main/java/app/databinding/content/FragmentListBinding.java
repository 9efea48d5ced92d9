/*
 * Holds the RecyclerView, title text and Toolbar of the fragment list layout, each assigned once
 * by the subclass constructor after the view tree has been mapped.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final Toolbar toolbar;

  /**
   * The three views arrive in the order the subclass reads them from mapBindings slots 1 to 3.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
