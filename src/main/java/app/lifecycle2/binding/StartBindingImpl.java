/*
 * Concrete binding that maps three slots, keeps the close view and container, clears their tags
 * and requests a first rebind; setArguments stores its value and flags bit 0x2, but
 * executeBindings only zeroes the flags.
 */
package app.lifecycle2.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StartBindingImpl extends StartBinding {
  private long mDirtyFlags = -1L;

  public StartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 only has its tag cleared; slots 1 and 2 become closeButton and container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private StartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (FrameLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.closeButton.setTag(null);
    this.container.setTag(null);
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
  public void setArguments(@Nullable Object arguments) {
    this.mArguments = arguments;
    synchronized(this) {
      // Example: after invalidateAll the flags are 0x1, this makes them 0x3, and
      // hasPendingBindings stays true until executeBindings sets them to 0.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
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
