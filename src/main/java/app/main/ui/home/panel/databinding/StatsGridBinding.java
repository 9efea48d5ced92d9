/*
 * Abstract binding for a stats layout holding a date text view, a recycler view and four plain
 * views. The subclass passes them in already looked up from the root.
 */
package app.main.ui.home.panel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatsGridBinding extends ViewDataBinding {

  public final View currentTemp;

  public final TextView date;

  public final RecyclerView recyclerView;

  public final View tempHigh;

  public final View tempLow;

  public final View temperature;

  /**
   * Views arrive in the order the subclass reads them from its lookup array, slots 1 to 6.
   */
  protected StatsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View currentTemp,
      TextView date,
      RecyclerView recyclerView,
      View tempHigh,
      View tempLow,
      View temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTemp = currentTemp;
    this.date = date;
    this.recyclerView = recyclerView;
    this.tempHigh = tempHigh;
    this.tempLow = tempLow;
    this.temperature = temperature;
  }
}
