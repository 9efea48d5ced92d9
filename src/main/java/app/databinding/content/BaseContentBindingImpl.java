package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BaseContentBindingImpl extends BaseContentBinding {
  private long mDirtyFlags = -1L;

  public BaseContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private BaseContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (TextView) bindings[4],
        (View) bindings[5],
        (View) bindings[6],
        (ImageView) bindings[7],
        (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.airQualityText.setTag(null);
    this.contentView.setTag(null);
    this.dismissButton.setTag(null);
    this.humidityText.setTag(null);
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.qrImage.setTag(null);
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
  public void setDescription(@Nullable Object description) {
    this.mDescription = description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable Object label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setMediaView(@Nullable Object mediaView) {
    this.mMediaView = mediaView;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setWeatherData(@Nullable Object weatherData) {
    this.mWeatherData = weatherData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
