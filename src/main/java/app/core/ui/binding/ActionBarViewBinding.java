package app.core.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarViewBinding extends ViewDataBinding {

  public final View action;

  public final ImageView icon;

  public final TextView label;

  protected ActionBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View action,
      ImageView icon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.label = label;
  }
}
