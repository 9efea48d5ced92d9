/*
 * Concrete app-info binding: maps seven slots, gives slots 1 to 6 to the superclass, clears all
 * their tags, tags the root and requests a rebind. With no variables or observed fields,
 * executeBindings only zeroes the dirty flags.
 */
package app.lifecycle2.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AppInfoBindingImpl extends AppInfoBinding {
  private long mDirtyFlags = -1L;

  public AppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private AppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in constructor order: 1 action view, 2 icon, 3 banner frame, 4 body, 5
    // footer, 6 native-ad frame.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (ImageView) bindings[2],
        (FrameLayout) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (FrameLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.appIcon.setTag(null);
    this.bannerContainer.setTag(null);
    this.bodyText.setTag(null);
    this.footerText.setTag(null);
    this.nativeAdContainer.setTag(null);
    setRootTag(root);
    // Called last, after all fields and tags are set, so the first rebind starts from a complete
    // binding.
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
