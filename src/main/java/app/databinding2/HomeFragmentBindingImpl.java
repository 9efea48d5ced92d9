/*
 * Concrete binding that maps eight tagged view slots and passes slots 1 to 7 to the parent.
 * Pending work is tracked in a flag word where invalidateAll sets 0x1 and the item-click listener
 * setter sets 0x2. Both bits are cleared together when the library runs executeBindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {
  private long mDirtyFlags = -1L;

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 for the layout's root view, 1 to 7 for closeButton through refreshButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (RecyclerView) bindings[3],
        (View) bindings[4],
        (TextView) bindings[5],
        (RecyclerView) bindings[6],
        (View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.closeButton.setTag(null);
    this.dateText.setTag(null);
    this.newsList.setTag(null);
    this.openButton.setTag(null);
    this.openText.setTag(null);
    this.pageList.setTag(null);
    this.refreshButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops a pending 0x2 bit, but the result is still nonzero, so a rebind stays
      // pending.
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
  public void setOnItemClickListener(@Nullable Object onItemClickListener) {
    // Stored before the lock is taken; only the flag update is synchronized.
    this.mOnItemClickListener = onItemClickListener;
    synchronized(this) {
      // OR keeps bits already set: right after construction 0x1 | 0x2 gives 0x3, and
      // hasPendingBindings returns true.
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
