/*
 * Keeps final references to an image view, two text views and one plain view of a layout. The
 * subclass constructor assigns them once, from slots 1 to 4 of its lookup array.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeLayoutBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView title;

  public final TextView countText;

  public final View dot;

  protected BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title,
      TextView countText,
      View dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.countText = countText;
    this.dot = dot;
  }
}
