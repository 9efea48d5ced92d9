package app.databinding3.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CardItemBindingImpl extends CardItemBinding {
  private long mDirtyFlags = -1L;

  public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (View) bindings[3],
        (View) bindings[4],
        (View) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.badgeView.setTag(null);
    this.ctaButton.setTag(null);
    this.detailView.setTag(null);
    this.extraView.setTag(null);
    this.iconView.setTag(null);
    this.nameView.setTag(null);
    this.subtitleView.setTag(null);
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
