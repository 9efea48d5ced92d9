/*
 * Abstract binding for a layout with a text view named actionButton, an image view and a recycler
 * view. The subclass looks them up and passes them to the constructor, which stores them in final
 * fields.
 */
package app.note.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WidgetPinFragmentBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final ImageView icon;

  public final RecyclerView itemList;

  protected WidgetPinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      ImageView icon,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.itemList = itemList;
  }
}
