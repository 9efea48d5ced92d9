/*
 * Concrete StripBinding for one layout. The public constructor collects the tagged views with
 * mapBindings, and the private constructor casts them into the base-class fields. No variables are
 * declared, so binding only clears a single dirty flag.
 */
package app.core.net.api.upload.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.core.feature.weather.ui.databinding.StripBinding;

public class DefaultGsonHolder extends StripBinding {
  /**
   * Starts as -1, with all bits set. The invalidateAll call at the end of construction narrows it
   * to bit 1.
   */
  private long mDirtyFlags = -1L;

  public DefaultGsonHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an 8-slot array indexed by tag number. Slots 1 to 7 are cast, in order,
    // to the seven StripBinding view parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private DefaultGsonHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (TextView) bindings[2],
        (View) bindings[3],
        (RecyclerView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Each tag is cleared once its view has been captured. setRootTag then records this binding on
    // the root, and invalidateAll queues the first binding pass.
    this.container.setTag(null);
    this.descriptionView.setTag(null);
    this.iconView.setTag(null);
    this.recyclerView.setTag(null);
    this.tempView.setTag(null);
    this.weatherTypeView.setTag(null);
    this.windNameView.setTag(null);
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

  /**
   * Only the flag is cleared. No view is written, so the views keep whatever the layout itself
   * set.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
