/*
 * Concrete WeatherCardBinding: the constructor maps eight tagged views, passes seven to the base
 * in field order, clears their tags and schedules a first rebind. mDirtyFlags is the only state;
 * it holds 0x1 while a rebind is pending and 0 after executeBindings, which writes nothing to the
 * views.
 */
package app.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WeatherCardBindingImpl extends WeatherCardBinding {
  /**
   * Starts at -1, all bits set, so the binding counts as dirty until invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public WeatherCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private WeatherCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (View) bindings[2],
        (FrameLayout) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (FrameLayout) bindings[6],
        (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // mapBindings has already read the binding tags, so clearing them frees each view's tag.
    this.actionButton.setTag(null);
    this.closeView.setTag(null);
    this.container.setTag(null);
    this.descView.setTag(null);
    this.logoView.setTag(null);
    this.mediaContainer.setTag(null);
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
