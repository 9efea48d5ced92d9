/*
 * Abstract binding base exposing one plain View, countButton, as a public final field set once in
 * the constructor.
 */
package app.feature.sheet.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SheetBinding extends ViewDataBinding {

  public final View countButton;

  protected SheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View countButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countButton = countButton;
  }
}
