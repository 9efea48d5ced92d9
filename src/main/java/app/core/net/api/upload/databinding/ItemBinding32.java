package app.core.net.api.upload.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.content.WeatherWidgetBinding;

public class ItemBinding32 extends WeatherWidgetBinding {
  private long mDirtyFlags = -1L;

  public ItemBinding32(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private ItemBinding32(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (FrameLayout) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    this.backgroundView.setTag(null);
    this.cardView.setTag(null);
    this.closeButton.setTag(null);
    this.currentTempText.setTag(null);
    this.dateText.setTag(null);
    this.descText.setTag(null);
    this.humidityText.setTag(null);
    this.iconContainer.setTag(null);
    this.precipText.setTag(null);
    this.windText.setTag(null);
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
