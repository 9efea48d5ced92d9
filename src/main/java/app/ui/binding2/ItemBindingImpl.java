/*
 * Binding for the item layout. It has one slot and no child views. setItem stores the item and
 * raises bit 2, and executeBindings only clears the flags.
 */
package app.ui.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemBindingImpl extends ItemBinding {
  private long mDirtyFlags = -1L;

  public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: only slot 0, whose tag is cleared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flags to 1 so the first rebind is pending.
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
  public void setItem(@Nullable Object item) {
    this.mItem = item;
    synchronized(this) {
      // ORs in bit 2, so binding an item straight after construction leaves the flags at 3 and
      // keeps the full invalidate.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The item cannot be set through this path; only setItem stores it.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit without writing the item to any view.
      mDirtyFlags = 0;
    }
  }
}
