/*
 * Abstract binding that holds ten view references for a weather widget layout: three plain views,
 * six text views and one frame layout. All are final and set once in the constructor. A subclass
 * must pass the views in the constructor's parameter order, because each one is assigned to its
 * field purely by position.
 */
package app.databinding.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherWidgetBinding extends ViewDataBinding {

  public final View backgroundView;

  public final View cardView;

  public final View closeButton;

  public final TextView currentTempText;

  public final TextView dateText;

  public final TextView descText;

  public final TextView humidityText;

  public final FrameLayout iconContainer;

  public final TextView precipText;

  public final TextView windText;

  protected WeatherWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView,
      View cardView,
      View closeButton,
      TextView currentTempText,
      TextView dateText,
      TextView descText,
      TextView humidityText,
      FrameLayout iconContainer,
      TextView precipText,
      TextView windText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.currentTempText = currentTempText;
    this.dateText = dateText;
    this.descText = descText;
    this.humidityText = humidityText;
    this.iconContainer = iconContainer;
    this.precipText = precipText;
    this.windText = windText;
  }
}
