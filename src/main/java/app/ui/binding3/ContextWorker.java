package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContextWorker extends ViewDataBinding {

  public final TextView codeText;

  public final ImageView icon;

  public final TextView nameText;

  protected ContextWorker(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeText,
      ImageView icon,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.icon = icon;
    this.nameText = nameText;
  }
}
