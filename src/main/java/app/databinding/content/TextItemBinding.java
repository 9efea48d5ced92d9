/*
 * Holds the one TextView of a text item layout, assigned once by the subclass constructor from
 * slot 1 of the mapped tree.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

  public final TextView textView;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
