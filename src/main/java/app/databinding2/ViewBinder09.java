package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ViewBinder09 extends StatsBinding {
  private long mDirtyFlags = -1L;

  public ViewBinder09(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, null));
  }

  private ViewBinder09(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (View) bindings[2],
        (LinearLayout) bindings[3],
        (View) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6],
        (View) bindings[7],
        (TextView) bindings[8],
        (View) bindings[9],
        (FrameLayout) bindings[10],
        (View) bindings[11],
        (View) bindings[12],
        (View) bindings[13],
        (RecyclerView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (TextView) bindings[17],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (View) bindings[20],
        (FrameLayout) bindings[21],
        (TextView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    this.addSureView.setTag(null);
    this.closeButton.setTag(null);
    this.container.setTag(null);
    this.contentView.setTag(null);
    this.cureCountView.setTag(null);
    this.deadCountView.setTag(null);
    this.dividerView.setTag(null);
    this.doubtCountView.setTag(null);
    this.footerView.setTag(null);
    this.frameContainer.setTag(null);
    this.header.setTag(null);
    this.headerView.setTag(null);
    this.iconView.setTag(null);
    this.recyclerView.setTag(null);
    this.styleType.setTag(null);
    this.summaryExtraView.setTag(null);
    this.summaryLineView.setTag(null);
    this.summaryNoteView.setTag(null);
    this.sureCountView.setTag(null);
    this.emptyView.setTag(null);
    this.fragmentContainer.setTag(null);
    this.titleView.setTag(null);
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
