/*
 * The concrete binding for the animated dialog. mapBindings gathers the root and eight tagged
 * views, and the private constructor casts each slot into the parent's fields, clears their tags,
 * registers the binding on the root and schedules a first rebind. setVariable rejects every id and
 * executeBindings only resets the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

public class AnimatedDialogBindingImpl extends AnimatedDialogBinding {
  private long mDirtyFlags = -1L;

  public AnimatedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 9 slots. Slot 0 is the root and slots 1 to 8 follow the parent constructor's
    // parameter order, so slot 2 must hold the LottieAnimationView or its cast fails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private AnimatedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (LottieAnimationView) bindings[2],
        (View) bindings[3],
        (FrameLayout) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6],
        (View) bindings[7],
        (FrameLayout) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.actionText.setTag(null);
    this.animationView.setTag(null);
    this.finishButton.setTag(null);
    this.firstGroup.setTag(null);
    this.incrementButton.setTag(null);
    this.messageText.setTag(null);
    this.nextButton.setTag(null);
    this.secondGroup.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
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
