/*
 * The concrete status panel binding. mapBindings fills a ten-slot array, and the private
 * constructor casts slots 1 to 9 into the parent's fields in declaration order, clears every tag,
 * registers the binding on the root and schedules the first rebind. There are no variables or
 * observed fields, so the dirty flag only records whether that rebind has run.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StatusPanelBindingImpl extends StatusPanelBinding {
  /**
   * Holds -1 until invalidateAll sets it to 0x1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public StatusPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are ten slots. Slot 0 is the root, followed by callbackButton, closeButton, closeIcon,
    // containerA, containerB, countView, detailView, launchButton and subtitleView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private StatusPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (View) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (View) bindings[8],
        (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    this.callbackButton.setTag(null);
    this.closeButton.setTag(null);
    this.closeIcon.setTag(null);
    this.containerA.setTag(null);
    this.containerB.setTag(null);
    this.countView.setTag(null);
    this.detailView.setTag(null);
    this.launchButton.setTag(null);
    this.subtitleView.setTag(null);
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
