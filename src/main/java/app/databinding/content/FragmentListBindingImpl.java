/*
 * Concrete list binding that finds its views and keeps a pending-rebind flag, with nothing to
 * bind. The 4 mapBindings slots hold the root, the RecyclerView, the title TextView and the
 * Toolbar; the casts require those types at slots 1 to 3. mDirtyFlags goes from -1 to 1 during
 * construction and to 0 on the first executeBindings, and setVariable and onFieldChange always
 * return false.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentListBindingImpl extends FragmentListBinding {
  private long mDirtyFlags = -1L;

  public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (TextView) bindings[2],
        (Toolbar) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a rebind; executeBindings runs later through the library rather than inside this
    // call.
    requestRebind();
  }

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
