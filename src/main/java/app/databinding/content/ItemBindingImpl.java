/*
 * Concrete item binding with 7 mapBindings slots: the root at 0, then badge, icon, rangeText,
 * selectedView, titleView and value at 1 to 6. The casts require an ImageView at slot 2 and
 * TextViews at 3, 5 and 6, while slots 1 and 4 accept any View. After capture each tag is reset,
 * the binding is registered on the root, and invalidateAll sets the dirty bit and requests a
 * rebind that only clears it.
 */
package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemBindingImpl extends ItemBinding {
  private long mDirtyFlags = -1L;

  public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (View) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.badge.setTag(null);
    this.icon.setTag(null);
    this.rangeText.setTag(null);
    this.selectedView.setTag(null);
    this.titleView.setTag(null);
    this.value.setTag(null);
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
      // Nonzero until the requested executeBindings has run.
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
