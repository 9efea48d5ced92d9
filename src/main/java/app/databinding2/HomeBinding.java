/*
 * Abstract binding holding three final view references set once by its constructor; only titleView
 * is narrowed to TextView, and the other two accept any View.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

  public final View coverView;

  public final View iconView;

  public final TextView titleView;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView,
      View iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
