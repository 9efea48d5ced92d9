package app.speech.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import app.weather.data.model.marquee.MarqueeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

public class ButtonBindingImpl extends ButtonBinding {
  private long mDirtyFlags = -1L;

  public ButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, null));
  }

  private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (MarqueeView) bindings[4],
        (LottieAnimationView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (VideoView) bindings[8],
        (View) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (ImageView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (ImageView) bindings[17],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[20],
        (TextView) bindings[21],
        (ImageView) bindings[22],
        (TextView) bindings[23],
        (TextView) bindings[24],
        (TextView) bindings[25]);
    ((View) bindings[0]).setTag(null);
    this.bottomView.setTag(null);
    this.dateText.setTag(null);
    this.humidityText.setTag(null);
    this.marqueeView.setTag(null);
    this.mediaView.setTag(null);
    this.qualityLabel.setTag(null);
    this.qualityValueText.setTag(null);
    this.sendButton.setTag(null);
    this.speakButton.setTag(null);
    this.summaryTextView.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.todayIcon.setTag(null);
    this.todayRangeText.setTag(null);
    this.todayTempText.setTag(null);
    this.todayWeatherText.setTag(null);
    this.tomorrowIcon.setTag(null);
    this.tomorrowRangeText.setTag(null);
    this.tomorrowWeatherText.setTag(null);
    this.uvText.setTag(null);
    this.uvValueText.setTag(null);
    this.weatherIcon.setTag(null);
    this.weatherText.setTag(null);
    this.windText.setTag(null);
    this.windValueText.setTag(null);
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
