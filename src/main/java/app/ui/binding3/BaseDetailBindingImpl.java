package app.ui.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDetailBindingImpl extends BaseDetailBinding {
  private long mDirtyFlags = -1L;

  public BaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private BaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (RecyclerView) bindings[3],
        (RecyclerView) bindings[4],
        (View) bindings[5],
        (View) bindings[6],
        (View) bindings[7],
        (View) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.backButton.setTag(null);
    this.configButton.setTag(null);
    this.ctaButton.setTag(null);
    this.firstList.setTag(null);
    this.placeholderView.setTag(null);
    this.progressView.setTag(null);
    this.resetButton.setTag(null);
    this.toggleButton.setTag(null);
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
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
