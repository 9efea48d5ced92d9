/*
 * Binds one layout that has a single untyped item slot. The constructor clears the root's tag,
 * registers the binding on the root and marks everything dirty. setItem stores the item, adds bit
 * 0x2 and requests a rebind. executeBindings only zeroes the flags, so hasPendingBindings turns
 * false once that pass runs. inflate resolves its layout by name each time it is called.
 */
package app.databinding7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ItemBinding extends ViewDataBinding {
  private long mDirtyFlags = -1L;

  protected Object mItem;

  public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // The layout id is looked up by resource name in the context's own package on every call;
    // Resources.getIdentifier returns 0 when no layout of that name exists. The binding that comes
    // back is cast to ItemBinding.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("f7w", "layout", context.getPackageName()), root,
        attachToRoot);
  }

  public void setItem(@Nullable Object item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  public Object getItem() {
    return mItem;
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
