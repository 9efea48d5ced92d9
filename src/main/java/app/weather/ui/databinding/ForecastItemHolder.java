package app.weather.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ForecastItemHolder extends ViewDataBinding {

  public final View container;

  public final TextView dateText;

  public final ImageView icon;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected ForecastItemHolder(Object _bindingComponent, View _root, int _localFieldCount,
      View container,
      TextView dateText,
      ImageView icon,
      TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
