/*
 * Concrete stats binding that resolves its six child views and the root from binding tags once. It
 * has no variables, so its update pass only resets the dirty mask.
 */
package app.main.ui.home.panel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class StatsGridBindingImpl extends StatsGridBinding {
  private long mDirtyFlags = -1L;

  public StatsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six views at 1 to 6. The two null arguments mean no
    // included layouts and no views found by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private StatsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (RecyclerView) bindings[3],
        (View) bindings[4],
        (View) bindings[5],
        (View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Once found, each view's lookup tag is cleared, and the root is then tagged with this
    // binding.
    this.currentTemp.setTag(null);
    this.date.setTag(null);
    this.recyclerView.setTag(null);
    this.tempHigh.setTag(null);
    this.tempLow.setTag(null);
    this.temperature.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here. After construction the mask is 1, and hasPendingBindings stays
      // true until executeBindings zeroes it.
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
