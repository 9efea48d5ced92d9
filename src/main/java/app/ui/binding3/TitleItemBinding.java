/*
 * Keeps one final TextView, titleText, assigned after the constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {

  public final TextView titleText;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
