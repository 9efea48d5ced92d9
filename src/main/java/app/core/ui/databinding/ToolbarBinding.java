/*
 * Abstract binding type that exposes the included app bar's own binding and a FrameLayout
 * container as final fields, both supplied once by a subclass through the protected constructor.
 */
package app.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.AppBarBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  public final AppBarBinding appBar;

  public final FrameLayout container;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }
}
