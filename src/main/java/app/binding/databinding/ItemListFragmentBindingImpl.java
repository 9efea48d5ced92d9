package app.binding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemListFragmentBindingImpl extends ItemListFragmentBinding {
  private long mDirtyFlags = -1L;

  public ItemListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private ItemListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[5],
        (View) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (View) bindings[9],
        (RecyclerView) bindings[2],
        (TextView) bindings[10],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.container.setTag(null);
    this.emptyView.setTag(null);
    this.listFooter.setTag(null);
    this.listHeader.setTag(null);
    this.listView.setTag(null);
    this.recyclerView.setTag(null);
    this.selectionCount.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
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
  public void setNavigator(@Nullable Object navigator) {
    this.mNavigator = navigator;
    synchronized(this) {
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
