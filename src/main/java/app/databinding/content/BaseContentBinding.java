package app.databinding.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

  public final TextView airQualityText;

  public final View contentView;

  public final View dismissButton;

  public final TextView humidityText;

  public final View negativeButton;

  public final View positiveButton;

  public final ImageView qrImage;

  public final TextView windText;

  protected Object mDescription;

  protected Object mLabel;

  protected Object mMediaView;

  protected Object mWeatherData;

  protected BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airQualityText,
      View contentView,
      View dismissButton,
      TextView humidityText,
      View negativeButton,
      View positiveButton,
      ImageView qrImage,
      TextView windText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airQualityText = airQualityText;
    this.contentView = contentView;
    this.dismissButton = dismissButton;
    this.humidityText = humidityText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.qrImage = qrImage;
    this.windText = windText;
  }

  public abstract void setDescription(Object description);

  public Object getDescription() {
    return mDescription;
  }

  public abstract void setLabel(Object label);

  public Object getLabel() {
    return mLabel;
  }

  public abstract void setMediaView(Object mediaView);

  public Object getMediaView() {
    return mMediaView;
  }

  public abstract void setWeatherData(Object weatherData);

  public Object getWeatherData() {
    return mWeatherData;
  }

  public static BaseContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("base_content", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
