/*
 * Collects nine views of an editing screen, two of them FrameLayout containers and three of them
 * TextViews, plus one untyped model slot. The subclass stores the model through setModel, and
 * getModel returns it as Object.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class EventEditBinding extends ViewDataBinding {

  public final FrameLayout calendarContainer;

  public final View checkBox;

  public final TextView countView;

  public final TextView dateView;

  public final FrameLayout frame;

  public final View inputField;

  public final View pickerButton;

  public final View titleBar;

  public final TextView titleView;

  protected Object mModel;

  /**
   * The nine views arrive in alphabetical field order, matching the slot order of the subclass's
   * casts.
   */
  protected EventEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calendarContainer,
      View checkBox,
      TextView countView,
      TextView dateView,
      FrameLayout frame,
      View inputField,
      View pickerButton,
      View titleBar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainer = calendarContainer;
    this.checkBox = checkBox;
    this.countView = countView;
    this.dateView = dateView;
    this.frame = frame;
    this.inputField = inputField;
    this.pickerButton = pickerButton;
    this.titleBar = titleBar;
    this.titleView = titleView;
  }

  public abstract void setModel(Object model);

  public Object getModel() {
    return mModel;
  }
}
