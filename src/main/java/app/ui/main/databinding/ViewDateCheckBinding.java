/*
 * Holds five child views of one data-bound layout as final typed fields, which a subclass fills
 * once through the protected constructor. The base ViewDataBinding keeps the root and the local
 * field count.
 */
package app.ui.main.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDateCheckBinding extends ViewDataBinding {

  public final View actionButton;

  public final CompoundButton checkBox;

  public final View clickArea;

  public final TextView dateText;

  public final FrameLayout pickerContainer;

  /**
   * The argument order must match the slot order the subclass casts from its lookup array, or a
   * field gets the wrong view.
   */
  protected ViewDateCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      CompoundButton checkBox,
      View clickArea,
      TextView dateText,
      FrameLayout pickerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.clickArea = clickArea;
    this.dateText = dateText;
    this.pickerContainer = pickerContainer;
  }
}
