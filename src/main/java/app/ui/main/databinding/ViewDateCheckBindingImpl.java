/*
 * Concrete binding: the public constructor has mapBindings collect six tagged views into an array,
 * and the private one hands slots 1 to 5 to the base fields, clears their tags and registers
 * itself on the root. With no variables or observed fields, a rebind only resets the dirty flag.
 */
package app.ui.main.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewDateCheckBindingImpl extends ViewDateCheckBinding {
  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ViewDateCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ViewDateCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view and is not kept in a field; slots 1 to 5 follow the base
    // constructor's parameter order.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (CompoundButton) bindings[2],
        (View) bindings[3],
        (TextView) bindings[4],
        (FrameLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.checkBox.setTag(null);
    this.clickArea.setTag(null);
    this.dateText.setTag(null);
    this.pickerContainer.setTag(null);
    // setRootTag stores this binding on the root, so a later lookup of the binding from that view
    // finds it.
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
