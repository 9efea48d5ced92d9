/*
 * Abstract binding for layout R.layout.t3h that holds seven child views in final public fields,
 * set once by the protected constructor. inflate passes the compiled layout id to DataBindingUtil,
 * which returns the binding for that layout through the registered mappers; the concrete subclass
 * supplies the views in the constructor's parameter order.
 */
package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.android.weather.app.R;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherCardBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View closeView;

  public final FrameLayout container;

  public final TextView descView;

  public final ImageView logoView;

  public final FrameLayout mediaContainer;

  public final TextView titleView;

  protected WeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View closeView,
      FrameLayout container,
      TextView descView,
      ImageView logoView,
      FrameLayout mediaContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.container = container;
    this.descView = descView;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
  }

  public static WeatherCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.t3h, root, attachToRoot);
  }
}
