/*
 * Concrete binding that maps the tagged views of its root into a seven-slot array and passes slots
 * 1 to 6 to the parent as bannerContainer through touchView. It then clears the tags it found and
 * invalidates so a first rebind is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBindingImpl extends FragmentBinding {
  private long mDirtyFlags = -1L;

  public FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 for the layout's root view, 1 to 6 for the exposed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a FrameLayout, slot 3 a TextView and slot 4 an ImageView, or the cast throws;
    // the other three slots accept any View.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4],
        (View) bindings[5],
        (View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.bannerContainer.setTag(null);
    this.copyButton.setTag(null);
    this.ctaButton.setTag(null);
    this.entryIcon.setTag(null);
    this.navigateButton.setTag(null);
    this.touchView.setTag(null);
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
      // Clearing is the whole rebind; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
