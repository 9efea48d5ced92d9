/*
 * Abstract binding for a timeline item layout. It exposes four child views as final fields, and a
 * concrete subclass fills them by passing its mapped views up through this constructor in
 * parameter order.
 */
package app.databinding.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TimelineItemBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final TextView hourText;

  public final View iconView;

  public final TextView tempText;

  protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView hourText,
      View iconView,
      TextView tempText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hourText = hourText;
    this.iconView = iconView;
    this.tempText = tempText;
  }
}
