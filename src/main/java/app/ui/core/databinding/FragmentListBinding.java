/*
 * Keeps one final TextView, statusText, assigned once after the constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentListBinding extends ViewDataBinding {

  public final TextView statusText;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }
}
