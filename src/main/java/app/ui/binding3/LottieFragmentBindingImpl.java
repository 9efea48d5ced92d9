/*
 * Concrete binding for the Lottie fragment layout. mapBindings collects eight tagged slots from
 * the root, slots 1 to 7 become the animation, text and progress fields, and every collected view
 * has its binding tag cleared. The dirty flag only tracks whether a rebind was requested since
 * executeBindings last ran, because no variables or observable fields are bound.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

public class LottieFragmentBindingImpl extends LottieFragmentBinding {
  private long mDirtyFlags = -1L;

  public LottieFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers slot 0 plus one slot per field, indexes 1 through 7 in constructor order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private LottieFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[1],
        (TextView) bindings[2],
        (View) bindings[3],
        (FrameLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (LottieAnimationView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.animationView.setTag(null);
    this.percentText.setTag(null);
    this.progressAnimation.setTag(null);
    this.progressContainer.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    this.toggleView.setTag(null);
    // Registers this binding as the root's tag so DataBindingUtil.getBinding(root) can return it
    // later.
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
