/*
 * Gives typed access to an ImageView and a label TextView of a small layout, both final and set
 * only by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView labelText;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
  }
}
