/*
 * Holds the single TextView of a highlight item layout, set once by the subclass constructor and
 * read directly by callers.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class HighlightItemBinding extends ViewDataBinding {

  public final TextView textView;

  protected HighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
