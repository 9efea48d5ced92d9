/*
 * Holds final references to a row layout's check icon, root frame and thumbnail, assigned once in
 * the constructor from views a subclass resolves.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

  public final ImageView checkIcon;

  public final FrameLayout itemRoot;

  public final View thumbnail;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon,
      FrameLayout itemRoot,
      View thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.itemRoot = itemRoot;
    this.thumbnail = thumbnail;
  }
}
