/*
 * Binding for the boost screen. It maps four slots, one of them an included app_bar layout, clears
 * the tags of its own views and marks itself dirty.
 */
package app.ui.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.AppBarBinding;
import com.airbnb.lottie.LottieAnimationView;

public class BoostBindingImpl extends BoostBinding {
  /**
   * Built once per class and shared by every instance; mapBindings reads it to know where the
   * include goes.
   */
  private static final IncludedLayouts sIncludes;

  static {
    // Four slots, matching the count given to mapBindings. setIncludes records one include under
    // slot 0: the layout named app_bar, bound into slot 2, with the layout id given in the last
    // array.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"app_bar"},
        new int[] {2},
        new int[] {0});
  }

  private long mDirtyFlags = -1L;

  public BoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing sIncludes makes slot 2 hold an AppBarBinding, not a View, which is why the
    // constructor casts it that way.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private BoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[1],
        (AppBarBinding) bindings[2],
        (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Slot 2 is a nested binding, so only the animation and icon tags are cleared here.
    this.animationView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1, so one pass is pending after construction.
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
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; the included appBar binding is not asked to run its own bindings
      // here.
      mDirtyFlags = 0;
    }
  }
}
