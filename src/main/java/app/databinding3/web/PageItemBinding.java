package app.databinding3.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PageItemBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView summaryView;

  public final TextView titleView;

  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView summaryView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }
}
