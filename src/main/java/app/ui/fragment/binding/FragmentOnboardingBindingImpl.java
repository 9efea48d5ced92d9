/*
 * Concrete binding for the onboarding layout. mapBindings collects seven slots from the root,
 * slots 1 to 6 are cast into actionButton, descriptionText, iconView, overlayRoot, subtitleText
 * and tagText, and all seven views lose their binding tags. Pending state is a single flag word,
 * set by invalidateAll and cleared by executeBindings, with no variables or observed fields to
 * change it.
 */
package app.ui.fragment.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {
  private long mDirtyFlags = -1L;

  public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must follow the constructor's parameter order. Slot 4 is cast to FrameLayout,
    // so a different view type there throws ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (FrameLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.descriptionText.setTag(null);
    this.iconView.setTag(null);
    this.overlayRoot.setTag(null);
    this.subtitleText.setTag(null);
    this.tagText.setTag(null);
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
