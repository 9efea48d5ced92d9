/*
 * Abstract binding exposing one title text view. The constructor stores it after the base class
 * receives the component, root and local field count.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetPinFragmentBinding extends ViewDataBinding {

  public final TextView titleText;

  protected WidgetPinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
