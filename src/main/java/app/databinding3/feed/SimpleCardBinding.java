package app.databinding3.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
