/*
 * Concrete splash binding built from a six-entry mapped array. Entry 0 is the top view, and
 * entries 1 to 5 are cast in order to the frame layout, view, recycler view, text view and image
 * view fields. The bind pass sets no values.
 */
package app.databinding.mapper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SplashBindingImpl extends SplashBinding {
  private long mDirtyFlags = -1L;

  public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 must equal one top view plus the five fields. A smaller array would make the
    // casts in the private constructor index past its end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (View) bindings[2],
        (RecyclerView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.adLayout.setTag(null);
    this.adView.setTag(null);
    this.chartList.setTag(null);
    this.skipText.setTag(null);
    this.splashImage.setTag(null);
    setRootTag(root);
    // Runs last, after the root tag is set, so the first bind pass is requested only once every
    // field is in place.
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
