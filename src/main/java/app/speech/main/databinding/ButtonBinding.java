package app.speech.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import app.weather.data.model.marquee.MarqueeView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonBinding extends ViewDataBinding {

  public final View bottomView;

  public final TextView dateText;

  public final TextView humidityText;

  public final MarqueeView marqueeView;

  public final LottieAnimationView mediaView;

  public final TextView qualityLabel;

  public final TextView qualityValueText;

  public final VideoView sendButton;

  public final View speakButton;

  public final TextView summaryTextView;

  public final TextView timeText;

  public final TextView titleText;

  public final ImageView todayIcon;

  public final TextView todayRangeText;

  public final TextView todayTempText;

  public final TextView todayWeatherText;

  public final ImageView tomorrowIcon;

  public final TextView tomorrowRangeText;

  public final TextView tomorrowWeatherText;

  public final TextView uvText;

  public final TextView uvValueText;

  public final ImageView weatherIcon;

  public final TextView weatherText;

  public final TextView windText;

  public final TextView windValueText;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      TextView dateText,
      TextView humidityText,
      MarqueeView marqueeView,
      LottieAnimationView mediaView,
      TextView qualityLabel,
      TextView qualityValueText,
      VideoView sendButton,
      View speakButton,
      TextView summaryTextView,
      TextView timeText,
      TextView titleText,
      ImageView todayIcon,
      TextView todayRangeText,
      TextView todayTempText,
      TextView todayWeatherText,
      ImageView tomorrowIcon,
      TextView tomorrowRangeText,
      TextView tomorrowWeatherText,
      TextView uvText,
      TextView uvValueText,
      ImageView weatherIcon,
      TextView weatherText,
      TextView windText,
      TextView windValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.dateText = dateText;
    this.humidityText = humidityText;
    this.marqueeView = marqueeView;
    this.mediaView = mediaView;
    this.qualityLabel = qualityLabel;
    this.qualityValueText = qualityValueText;
    this.sendButton = sendButton;
    this.speakButton = speakButton;
    this.summaryTextView = summaryTextView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.todayIcon = todayIcon;
    this.todayRangeText = todayRangeText;
    this.todayTempText = todayTempText;
    this.todayWeatherText = todayWeatherText;
    this.tomorrowIcon = tomorrowIcon;
    this.tomorrowRangeText = tomorrowRangeText;
    this.tomorrowWeatherText = tomorrowWeatherText;
    this.uvText = uvText;
    this.uvValueText = uvValueText;
    this.weatherIcon = weatherIcon;
    this.weatherText = weatherText;
    this.windText = windText;
    this.windValueText = windValueText;
  }
}
