/*
 * Keeps final references to three text views of one layout. The subclass constructor sets them
 * once, in the order description, name, summary, matching slots 1 to 3 of its lookup array.
 */
package app.databinding3.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

  public final TextView descriptionView;

  public final TextView nameView;

  public final TextView summaryView;

  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView,
      TextView nameView,
      TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.summaryView = summaryView;
  }
}
