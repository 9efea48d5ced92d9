/*
 * Concrete binding in which a static include table lets mapBindings return the nested
 * AppBarBinding in slot 1 and the FrameLayout in slot 2. The private constructor passes both to
 * the parent and clears the tags on slot 0 and the container. With no variables or observed
 * fields, executeBindings just clears the dirty mask.
 */
package app.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.AppBarBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
  private static final IncludedLayouts sIncludes;

  static {
    // The three slots match the count passed to mapBindings. The single include is registered
    // under view slot 0, named app_bar and bound into slot 1, which the constructor casts to
    // AppBarBinding.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"app_bar"},
        new int[] {1},
        new int[] {0});
  }

  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppBarBinding) bindings[1],
        (FrameLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.container.setTag(null);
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
