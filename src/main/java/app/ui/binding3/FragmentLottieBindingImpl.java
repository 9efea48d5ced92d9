/*
 * Builds a FragmentLottieBinding whose app bar comes from an included layout. The static
 * IncludedLayouts entry makes mapBindings create the "app_bar" binding in slot 2 of three. Slot 1
 * is the animation view and slot 0 the root, and only these views have their tags cleared.
 */
package app.ui.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.AppBarBinding;

public class FragmentLottieBindingImpl extends FragmentLottieBinding {
  private static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(3);
    // The name and target slot here must agree with the cast of bindings[2] to AppBarBinding, or
    // construction throws ClassCastException.
    sIncludes.setIncludes(0,
        new String[] {"app_bar"},
        new int[] {2},
        new int[] {0});
  }

  private long mDirtyFlags = -1L;

  public FragmentLottieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private FragmentLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (AppBarBinding) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.animation.setTag(null);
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
