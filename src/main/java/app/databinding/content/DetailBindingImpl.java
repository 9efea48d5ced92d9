/*
 * Concrete binding for the detail layout; it maps views and keeps a dirty flag but binds no data.
 * The public constructor requests 8 slots from mapBindings, and slots 1 to 7 are cast in order to
 * the parent's seven view types, so a view of another type in one of those slots throws
 * ClassCastException here. Each view's tag is then reset to null and the binding is attached to
 * the root before invalidateAll requests the first pass.
 */
package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailBindingImpl extends DetailBinding {
  private long mDirtyFlags = -1L;

  public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.ctaButton.setTag(null);
    this.entryButton.setTag(null);
    this.headerImage.setTag(null);
    this.navIcon.setTag(null);
    this.shareIcon.setTag(null);
    this.titleText.setTag(null);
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
      // True from construction until executeBindings has cleared the flag.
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
