/*
 * Concrete binding: a static include table lets mapBindings build the nested error binding
 * alongside four tagged views, then the constructor clears the view tags and registers on the
 * root. It declares no variables, so a rebind just resets the dirty flag.
 */
package app.ui.refresh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.ErrorLayoutBinding;

public class FragmentSearchListBindingImpl extends FragmentSearchListBinding {
  private static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(6);
    // Parent slot 0 holds an include tagged error_layout whose binding lands in slot 2, which is
    // why slot 2 is cast to ErrorLayoutBinding. The table is sized for the same 6 slots that
    // mapBindings is given.
    sIncludes.setIncludes(0,
        new String[] {"error_layout"},
        new int[] {2},
        new int[] {0});
  }

  private long mDirtyFlags = -1L;

  public FragmentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private FragmentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (ErrorLayoutBinding) bindings[2],
        (RecyclerView) bindings[3],
        (TextView) bindings[4],
        (SwipeRefreshLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // errorLayout is skipped here because it is a binding, not a View, and has no setTag.
    this.closeButton.setTag(null);
    this.recyclerView.setTag(null);
    this.searchInput.setTag(null);
    this.swipeRefresh.setTag(null);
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
