/*
 * Keeps final references to three TextViews (firstText, messageView and secondText) and a
 * RecyclerView. The constructor passes the binding component, root and local field count to
 * ViewDataBinding first, then assigns each view once, in parameter order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultViews extends ViewDataBinding {

  public final TextView firstText;

  public final TextView messageView;

  public final RecyclerView recyclerView;

  public final TextView secondText;

  protected ResultViews(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      TextView messageView,
      RecyclerView recyclerView,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.messageView = messageView;
    this.recyclerView = recyclerView;
    this.secondText = secondText;
  }
}
