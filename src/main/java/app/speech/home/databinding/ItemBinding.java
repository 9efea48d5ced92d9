/*
 * Abstract binding that exposes an image view and two text views as final fields, fixed once by
 * the subclass constructor.
 */
package app.speech.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView urlView;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView titleView,
      TextView urlView) {
    // The superclass must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.urlView = urlView;
  }
}
