/*
 * Holds a divider view and the message and title text views of a note item, each set once by the
 * subclass constructor from the mapped tree.
 */
package app.databinding.content;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoteBinding extends ViewDataBinding {

  public final View dividerView;

  public final TextView messageView;

  public final TextView titleView;

  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView,
      TextView messageView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.messageView = messageView;
    this.titleView = titleView;
  }
}
