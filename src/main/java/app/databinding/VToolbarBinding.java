/*
 * Holds the vAppBar view and the vToolbar toolbar of its layout as final fields, set once when the
 * generated subclass is constructed.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class VToolbarBinding extends ViewDataBinding {

  public final View vAppBar;

  public final Toolbar vToolbar;

  protected VToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vAppBar,
      Toolbar vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppBar = vAppBar;
    this.vToolbar = vToolbar;
  }
}
