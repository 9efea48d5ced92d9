/*
 * Concrete GalleryBinding: mapBindings finds 7 tagged views, slot 0 being the root and slots 1 to
 * 6 the fields in declaration order, and the constructor then clears their tags and schedules a
 * rebind. No variables or observed fields exist, so executeBindings only resets the dirty flag.
 */
package com.core.gallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public class GalleryBindingImpl extends GalleryBinding {
  private long mDirtyFlags = -1L;

  public GalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (View) bindings[3],
        (ViewPager2) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.backButton.setTag(null);
    this.counter.setTag(null);
    this.deleteButton.setTag(null);
    this.pager.setTag(null);
    this.shareButton.setTag(null);
    this.sizeText.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 0x1 and calls requestRebind, so hasPendingBindings stays true
    // until the scheduled executeBindings runs.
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
    // Read under the same lock that invalidateAll and executeBindings use to write the flag.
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
