/*
 * Concrete binding for the chart layout that only wires views and tracks a dirty flag; it declares
 * no variables and observes no fields. The public constructor asks mapBindings for 8 slots, slot 0
 * being the root and slots 1 to 7 the seven views passed to the parent in declaration order.
 * mDirtyFlags moves from all bits set, to 1 after invalidateAll, to 0 once executeBindings runs,
 * and hasPendingBindings just reports whether it is nonzero.
 */
package app.databinding.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ChartBindingImpl extends ChartBinding {
  /**
   * -1 sets every bit, so the binding reads as pending even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (ImageView) bindings[2],
        (FrameLayout) bindings[3],
        (View) bindings[4],
        (RecyclerView) bindings[5],
        (View) bindings[6],
        (SwipeRefreshLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.chartContainer.setTag(null);
    this.closeButton.setTag(null);
    this.container.setTag(null);
    this.ctaButton.setTag(null);
    this.recyclerView.setTag(null);
    this.statusView.setTag(null);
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
