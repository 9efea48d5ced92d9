package app.ui.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.brightness.ui.TitleBarView;
import com.daldavel.stats.BrightnessSlider;
import com.module.view.DismissBarView;
import androidx.recyclerview.widget.RecyclerView;

public class BrightnessBindingImpl extends BrightnessBinding {
  private long mDirtyFlags = -1L;

  public BrightnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private BrightnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (BrightnessSlider) bindings[1],
        (DismissBarView) bindings[2],
        (RecyclerView) bindings[3],
        (TitleBarView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.brightnessSlider.setTag(null);
    this.panel.setTag(null);
    this.recyclerView.setTag(null);
    this.titleBar.setTag(null);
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
