package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdController extends ViewDataBinding {

  public final TextView amount;

  public final View divider;

  public final ImageView icon;

  public final TextView title;

  protected AdController(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      View divider,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }
}
