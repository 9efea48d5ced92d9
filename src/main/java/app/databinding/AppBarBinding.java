/*
 * Exposes a status bar view and a toolbar from its layout as final fields, which the generated
 * subclass fills once in its constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {

  public final View statusBar;

  public final Toolbar toolbar;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }
}
