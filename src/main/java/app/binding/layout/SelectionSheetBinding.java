package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionSheetBinding extends ViewDataBinding {

  public final View emptyView;

  public final FrameLayout layout;

  protected SelectionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView,
      FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layout = layout;
  }
}
