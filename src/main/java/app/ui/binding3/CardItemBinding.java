/*
 * Exposes the title, subtitle and description text views and the image view of one card layout as
 * public final fields, assigned once by the constructor from views found by CardItemBindingImpl.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

  public final TextView description;

  public final ImageView image;

  public final TextView subtitle;

  public final TextView title;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ImageView image,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }
}
