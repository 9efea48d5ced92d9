/*
 * Binds a CountdownItemBinding to an inflated row and keeps one flag word whose bits record what
 * changed: 0x1 for a full invalidate, 0x2 for the finish callback and 0x4 for the tick callback.
 * mapBindings fills nine slots, the root first and then the eight views in declaration order. Each
 * setter stores its value, sets its bit under the lock and requests a rebind, and executeBindings
 * clears all bits.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

public class CountdownItemBindingImpl extends CountdownItemBinding {
  private long mDirtyFlags = -1L;

  public CountdownItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private CountdownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a LottieAnimationView and slot 2 a FrameLayout; any other type at those slots
    // makes construction throw ClassCastException.
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[1],
        (FrameLayout) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.animationView.setTag(null);
    this.container.setTag(null);
    this.countText.setTag(null);
    this.countdownText.setTag(null);
    this.descriptionText.setTag(null);
    this.icon.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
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
  public void setOnFinishCallback(@Nullable Object onFinishCallback) {
    this.mOnFinishCallback = onFinishCallback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  /**
   * Calling both setters after construction gives 0x1 | 0x2 | 0x4 = 0x7; because each bit is
   * distinct, neither setter hides the other's change.
   */
  @Override
  public void setOnTickCallback(@Nullable Object onTickCallback) {
    this.mOnTickCallback = onTickCallback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
