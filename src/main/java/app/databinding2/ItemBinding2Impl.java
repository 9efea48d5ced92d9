/*
 * Binds the five text views of a row that has no variables. The constructor maps and untags the
 * views and then registers the binding on its root. invalidateAll sets dirty bit 0x1 and requests
 * a rebind, and executeBindings resets the flags to 0 without writing to any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemBinding2Impl extends ItemBinding2 {
  private long mDirtyFlags = -1L;

  public ItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 is the root-level view and indices 1 to 5 are the TextViews, in the order
    // the superclass takes them (addSure, doubt, province, remain, severe).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.addSureText.setTag(null);
    this.doubtText.setTag(null);
    this.provinceText.setTag(null);
    this.remainText.setTag(null);
    this.severeText.setTag(null);
    setRootTag(root);
    // Done last, once every view is set up, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock that invalidateAll and executeBindings take.
   */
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
