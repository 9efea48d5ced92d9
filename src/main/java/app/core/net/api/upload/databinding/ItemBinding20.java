/*
 * Attaches to a layout root as a ViewDataBinding with zero local fields and no variables.
 * Construction marks the binding dirty and requests a rebind. That pass clears the flag without
 * touching any view.
 */
package app.core.net.api.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBinding20 extends ViewDataBinding {
  /**
   * Starts as -1, with all bits set. The invalidateAll call in the constructor narrows it to bit
   * 1.
   */
  private long mDirtyFlags = -1L;

  public ItemBinding20(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
