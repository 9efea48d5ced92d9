/*
 * Keeps final TextViews title and value, assigned once after the constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {

  public final TextView title;

  public final TextView value;

  protected TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }
}
