package app.core.feature.weather.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DislikeRemoveTask extends ViewDataBinding {

  public final View container;

  public final TextView descriptionView;

  public final ImageView iconView;

  public final TextView tempView;

  public final TextView weatherTypeView;

  public final TextView windNameView;

  protected DislikeRemoveTask(Object _bindingComponent, View _root, int _localFieldCount,
      View container,
      TextView descriptionView,
      ImageView iconView,
      TextView tempView,
      TextView weatherTypeView,
      TextView windNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.tempView = tempView;
    this.weatherTypeView = weatherTypeView;
    this.windNameView = windNameView;
  }
}
