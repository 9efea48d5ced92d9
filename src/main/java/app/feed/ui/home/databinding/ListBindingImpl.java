/*
 * Binds a list layout whose root includes the error_view layout. A static include table tells
 * mapBindings to put that layout's binding in slot 1. The private constructor casts slots 1 to 4
 * into the fields, clears tags on the views, attaches itself to the root and schedules a first
 * rebind.
 */
package app.feed.ui.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.ErrorViewBinding;

public class ListBindingImpl extends ListBinding {
  private static final IncludedLayouts sIncludes;

  static {
    // Five slots: the root at 0, the include at 1 and three views at 2 to 4.
    sIncludes = new IncludedLayouts(5);
    // Registers the include under slot 0, the root, and assigns it binding slot 1, which the
    // constructor casts to ErrorViewBinding.
    sIncludes.setIncludes(0,
        new String[] {"error_view"},
        new int[] {1},
        new int[] {0});
  }

  private long mDirtyFlags = -1L;

  public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ErrorViewBinding) bindings[1],
        (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[3],
        (View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    this.viewModel.setTag(null);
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
