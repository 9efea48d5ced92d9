/*
 * Abstract data-binding base for a strip layout that holds seven views as public final fields. A
 * subclass constructor supplies the views once, and ViewDataBinding receives the component, root
 * and field count unchanged. DefaultGsonHolder fills these fields from the views found by
 * mapBindings.
 */
package app.core.feature.weather.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StripBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final TextView descriptionView;

  public final View iconView;

  public final RecyclerView recyclerView;

  public final TextView tempView;

  public final TextView weatherTypeView;

  public final TextView windNameView;

  protected StripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView descriptionView,
      View iconView,
      RecyclerView recyclerView,
      TextView tempView,
      TextView weatherTypeView,
      TextView windNameView) {
    // The three leading arguments must reach ViewDataBinding before any field is set. Each view
    // argument is then stored in its matching field, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.tempView = tempView;
    this.weatherTypeView = weatherTypeView;
    this.windNameView = windNameView;
  }
}
