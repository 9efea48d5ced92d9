/*
 * Binds the fragment_ms layout. It maps seven slots, passes six views to the superclass, clears
 * every tag and sets the lock-guarded flag word to 1. With no variables or observed fields,
 * executeBindings only zeroes that word, and setVariable and onFieldChange refuse everything.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentMsBindingImpl extends FragmentMsBinding {
  private long mDirtyFlags = -1L;

  public FragmentMsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 6 are cardView, closeButton, ctaButton, frameLayout,
    // messageText and titleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FragmentMsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (FrameLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.cardView.setTag(null);
    this.closeButton.setTag(null);
    this.ctaButton.setTag(null);
    this.frameLayout.setTag(null);
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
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
