/*
 * Holds one cover ImageView and two TextViews of a list row for callers to fill in. A subclass
 * passes all three views to the protected constructor. The fields are final and are set once in
 * that constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public final TextView pageText;

  public final TextView stateText;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      TextView pageText,
      TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.pageText = pageText;
    this.stateText = stateText;
  }
}
