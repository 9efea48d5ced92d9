/*
 * Binds an EventEditBinding to its inflated screen. mapBindings returns ten slots, the root plus
 * nine views, which the private constructor casts, clears of tags and hands up. setModel then
 * records the model with dirty bit 0x2 beside the 0x1 full-invalidate bit. Every read and write of
 * the flag word takes the instance lock.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EventEditBindingImpl extends EventEditBinding {
  private long mDirtyFlags = -1L;

  public EventEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  /**
   * The casts happen inside the super call because Java requires the super call first, and the
   * parent's final fields must be set there.
   */
  private EventEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (FrameLayout) bindings[5],
        (View) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    this.calendarContainer.setTag(null);
    this.checkBox.setTag(null);
    this.countView.setTag(null);
    this.dateView.setTag(null);
    this.frame.setTag(null);
    this.inputField.setTag(null);
    this.pickerButton.setTag(null);
    this.titleBar.setTag(null);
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

  /**
   * Passing null is allowed and still marks the binding dirty; getModel then returns null.
   */
  @Override
  public void setModel(@Nullable Object model) {
    this.mModel = model;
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
