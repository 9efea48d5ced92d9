/*
 * Builds the row binding by resolving four tagged views, clearing their tags and registering the
 * root before the first invalidation. The dirty mask is the only state. Each write to it happens
 * under this object's lock, and executeBindings resets it without touching any view.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRowBindingImpl extends ItemRowBinding {
  private long mDirtyFlags = -1L;

  public ItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 1 to 3 of the four mapped views become checkIcon, itemRoot and thumbnail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (FrameLayout) bindings[2],
        (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.checkIcon.setTag(null);
    this.itemRoot.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 mask with 0x1 and asks the framework to schedule executeBindings.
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
      // Reads the mask under the same lock that invalidateAll and executeBindings use to write it.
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
