/*
 * Binding for the options dialog that tracks one view model through two dirty bits: invalidateAll
 * sets 0x2 and setViewModel adds 0x1, and hasPendingBindings reports any nonzero value.
 * executeBindings clears every bit without touching a view, so a new view model only changes the
 * stored mViewModel field.
 */
package app.ads.sdk.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModel;

import app.databinding7.DialogOptionsBinding;

public class DialogOptionsBindingImpl extends DialogOptionsBinding {
  private long mDirtyFlags = -1L;

  public DialogOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Clearing the root's tag and storing this binding on it lets the binding be found again from
    // the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: after construction the flags are 2; setViewModel makes them 3, and the next
      // executeBindings returns them to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setViewModel(@Nullable ViewModel viewModel) {
    // The view model is assigned before the dirty bit is set, so a rebind that runs once the bit
    // is set sees the new value.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the view model can only be supplied through setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
