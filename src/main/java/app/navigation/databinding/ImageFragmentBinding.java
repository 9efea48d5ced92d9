/*
 * Abstract binding exposing one frame container from its layout, passed in by the subclass and
 * held in a final field.
 */
package app.navigation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFragmentBinding extends ViewDataBinding {

  public final FrameLayout container;

  protected ImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
