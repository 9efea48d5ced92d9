package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DislikeRemoveTask extends ViewDataBinding {

  public final TextView countText;

  public final TextView endTimeText;

  public final ImageView icon;

  public final TextView titleView;

  protected DislikeRemoveTask(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText,
      TextView endTimeText,
      ImageView icon,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.endTimeText = endTimeText;
    this.icon = icon;
    this.titleView = titleView;
  }
}
