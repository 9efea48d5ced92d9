/*
 * LiveData observer that, when the emitted Boolean passes ValueUtils.checkValue, dismisses the
 * dialog on the owner's ChartBinding and sets the view model's loadingState to false.
 */
package app.feed.state;

import androidx.lifecycle.Observer;

import app.databinding.content.ChartBinding;
import app.util.value.check.impl.ValueUtils;

public final class DismissObserver<T> implements Observer<T> {
  public final BaseListFragment owner;

  public DismissObserver(BaseListFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(T value) {
    // Any non-Boolean value throws ClassCastException here.
    Boolean shouldDismiss = (Boolean) value;
    if (ValueUtils.checkValue(new byte[]{(byte)51, (byte)71}, 21, shouldDismiss)) {
      ((ChartBinding)this.owner.startServiceAction()).dialog.dismiss();
      this.owner.getViewModel().loadingState.setValue(false);
    }

  }
}
