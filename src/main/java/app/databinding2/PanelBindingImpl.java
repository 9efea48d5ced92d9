/*
 * Binds the panel layout without variables. The constructor maps the seven tagged slots, clears
 * each view's tag and attaches itself to the root. Then invalidateAll and executeBindings toggle
 * mDirtyFlags between 0x1 and 0 under a lock, and each invalidation is followed by a rebind
 * request.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PanelBindingImpl extends PanelBinding {
  private long mDirtyFlags = -1L;

  public PanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root-level view, and indices 1 to 6 are the six views in
    // superclass order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (FrameLayout) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.fragmentContainer.setTag(null);
    this.loadingView.setTag(null);
    this.messageText.setTag(null);
    this.panelContainer.setTag(null);
    this.sendButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Comes after setRootTag, so that the scheduled rebind runs against a binding already tied to
    // its root.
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
