package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeLayoutBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView title;

  protected BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
