/*
 * Keeps final references to four TextViews: leadingText, percentText, titleText and trailingText.
 * They are set once, after the constructor passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

  public final TextView leadingText;

  public final TextView percentText;

  public final TextView titleText;

  public final TextView trailingText;

  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leadingText,
      TextView percentText,
      TextView titleText,
      TextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingText = leadingText;
    this.percentText = percentText;
    this.titleText = titleText;
    this.trailingText = trailingText;
  }
}
