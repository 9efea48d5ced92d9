/*
 * Binding for the agreement layout. The constructor maps six slots, clears the tags of the five
 * views and schedules a pass. setViewModel stores the model and raises bit 2. executeBindings only
 * resets the flags and does not touch the lists or texts.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class AgreementBindingImpl extends AgreementBinding {
  /**
   * Starts with every bit set; the constructor then sets it to 1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 only has its tag cleared, and slots 1 to 5 become actionRecycler,
    // agreeButton, dismissButton, privacyText and tagRecycler, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private AgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (TextView) bindings[4],
        (RecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.actionRecycler.setTag(null);
    this.agreeButton.setTag(null);
    this.dismissButton.setTag(null);
    this.privacyText.setTag(null);
    this.tagRecycler.setTag(null);
    setRootTag(root);
    // Must come after the fields are set, because it requests a rebind on a binding that is now
    // complete.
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
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // ORs bit 2 into the existing flags, so a pending invalidate is kept: 1 becomes 3, and 0
      // after a pass becomes 2.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are handled here, so every call returns false and stores nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every bit; this pass writes nothing to the views.
      mDirtyFlags = 0;
    }
  }
}
