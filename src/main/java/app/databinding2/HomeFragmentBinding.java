/*
 * Abstract binding holding seven final view references, two of them RecyclerViews, plus an
 * item-click listener slot typed as Object. Subclasses define how the listener is stored, and
 * getOnItemClickListener reads back whatever was last stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

  public final View closeButton;

  public final TextView dateText;

  public final RecyclerView newsList;

  public final View openButton;

  public final TextView openText;

  public final RecyclerView pageList;

  public final View refreshButton;

  /**
   * Null until a subclass setter assigns it; typed Object, so no listener interface is enforced
   * here.
   */
  protected Object mOnItemClickListener;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      TextView dateText,
      RecyclerView newsList,
      View openButton,
      TextView openText,
      RecyclerView pageList,
      View refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dateText = dateText;
    this.newsList = newsList;
    this.openButton = openButton;
    this.openText = openText;
    this.pageList = pageList;
    this.refreshButton = refreshButton;
  }

  public abstract void setOnItemClickListener(Object onItemClickListener);

  /**
   * Returns the field directly, without locking.
   */
  public Object getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
