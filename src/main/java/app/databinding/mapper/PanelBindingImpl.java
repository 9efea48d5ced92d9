/*
 * Concrete panel binding. The public constructor asks mapBindings for four entries, and the
 * private one casts entries 1 to 3 into the list, summary and title fields in that order. It then
 * clears tags and schedules a rebind.
 */
package app.databinding.mapper;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class PanelBindingImpl extends PanelBinding {
  private long mDirtyFlags = -1L;

  public PanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (View) bindings[2],
        (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.listView.setTag(null);
    this.summaryView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs after the flag is set and outside the lock, so the scheduled pass sees
    // the dirty bit.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs, because the constructor's
      // invalidateAll leaves bit 0x1 set.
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
