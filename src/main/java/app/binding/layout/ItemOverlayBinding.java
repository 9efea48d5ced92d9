/*
 * Holds final references to an overlay layout's back, front and label views, each assigned once
 * from views a subclass resolves.
 */
package app.binding.layout;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOverlayBinding extends ViewDataBinding {

  public final View backView;

  public final View frontView;

  public final View labelView;

  protected ItemOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backView,
      View frontView,
      View labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.frontView = frontView;
    this.labelView = labelView;
  }
}
