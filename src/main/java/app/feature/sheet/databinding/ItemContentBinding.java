/*
 * Abstract binding base exposing one ImageView from the layout as a public final field, set once
 * in the constructor.
 */
package app.feature.sheet.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentBinding extends ViewDataBinding {

  public final ImageView image;

  protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
