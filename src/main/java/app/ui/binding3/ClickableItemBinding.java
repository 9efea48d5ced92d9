/*
 * Adds a single untyped item slot to five view references for a list row. getItem reads the stored
 * value, and subclasses must implement setItem to store it and request a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {

  public final View actionButton;

  public final TextView badgeText;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView sizeText;

  /**
   * Typed as Object, so any value, including null, can be stored, and getItem returns it uncast.
   */
  protected Object mItem;

  protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      TextView badgeText,
      ImageView iconView,
      TextView nameText,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.badgeText = badgeText;
    this.iconView = iconView;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  public abstract void setItem(Object item);

  public Object getItem() {
    return mItem;
  }
}
