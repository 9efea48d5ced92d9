/*
 * The concrete gallery binding, which also binds an included app_bar layout. The static
 * IncludedLayouts table tells mapBindings where to build the nested binding, and the private
 * constructor casts six slots into the parent's fields, clears the view tags and schedules a first
 * rebind. With no variables, executeBindings only clears the dirty flag.
 */
package app.binding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import app.databinding.AppBarBinding;
import com.google.android.material.tabs.TabLayout;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {
  private static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(6);
    // Inside slot 0, the root, an app_bar include is placed so that its binding lands at slot 2,
    // which the constructor casts to AppBarBinding.
    sIncludes.setIncludes(0,
        new String[] {"app_bar"},
        new int[] {2},
        new int[] {0});
  }

  private long mDirtyFlags = -1L;

  public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (AppBarBinding) bindings[2],
        (View) bindings[3],
        (TabLayout) bindings[4],
        (ViewPager) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // appBar is skipped here because slot 2 holds a binding rather than a View, so it has no tag
    // to clear.
    this.actionButton.setTag(null);
    this.pickerButton.setTag(null);
    this.tabLayout.setTag(null);
    this.viewPager.setTag(null);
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
