/*
 * Concrete title row binding. mapBindings collects six tagged views, and slots 1 to 5 become
 * contentText, disagreeButton, itemList, scopeButton and titleList. Every tag, including slot 0's,
 * is cleared before the binding is attached to the root. Each setter stores its object, marks its
 * own dirty bit and requests a rebind, and executeBindings clears all the bits.
 */
package app.feature.agreement.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class TitleRowBindingImpl extends TitleRowBinding {
  private long mDirtyFlags = -1L;

  public TitleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private TitleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (View) bindings[2],
        (RecyclerView) bindings[3],
        (View) bindings[4],
        (RecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.contentText.setTag(null);
    this.disagreeButton.setTag(null);
    this.itemList.setTag(null);
    this.scopeButton.setTag(null);
    this.titleList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any 0x2 or 0x4 bits already set, though the value stays
      // non-zero.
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
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 belongs to the view model and 0x2 to the item; after the first pass, calling
      // setItem and then setViewModel leaves 0x6.
      mDirtyFlags |= 0x4L;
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
