/*
 * Concrete binding for the screen layout. It casts coverView, lottieView and toolbarLayout from
 * slots 1 to 3 of a four-slot array mapped from the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

public class ScreenBindingImpl extends ScreenBinding {
  /**
   * Only 0 means nothing is pending. Starting at -1 makes a freshly built binding report pending
   * work even before invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public ScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (LottieAnimationView) bindings[2],
        (FrameLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.coverView.setTag(null);
    this.lottieView.setTag(null);
    this.toolbarLayout.setTag(null);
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
    // Always false: this binding observes no fields, having passed 0 as the local field count, so
    // no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
