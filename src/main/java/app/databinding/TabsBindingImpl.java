package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import app.databinding.ErrorLayoutBinding;
import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {
  private static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"error_layout", "empty_state"},
        new int[] {1, 5},
        new int[] {0, 0});
  }

  private long mDirtyFlags = -1L;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ErrorLayoutBinding) bindings[1],
        (View) bindings[2],
        (TabLayout) bindings[3],
        (ViewPager) bindings[4],
        (EmptyStateBinding) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.loadingView.setTag(null);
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
