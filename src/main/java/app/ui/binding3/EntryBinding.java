/*
 * Gives typed access to one TextView, the amount input, of an inflated layout through
 * ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class EntryBinding extends ViewDataBinding {

  public final TextView amountInput;

  protected EntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
  }
}
