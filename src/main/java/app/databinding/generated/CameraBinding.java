/*
 * Abstract binding that pairs an included app bar with a recycler view. The app bar is held as a
 * nested binding object rather than a view, so callers reach its views through it.
 */
package app.databinding.generated;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AppBarBinding;

public abstract class CameraBinding extends ViewDataBinding {

  public final AppBarBinding appBar;

  public final RecyclerView recyclerView;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
