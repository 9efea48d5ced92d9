/*
 * Holds six views of a list item: a background view, an image, title, subtitle and description
 * texts, and a View field named onItemClickListener. They are assigned once in the constructor
 * from views the subclass finds.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final View background;

  public final TextView description;

  public final ImageView image;

  public final View onItemClickListener;

  public final TextView subtitle;

  public final TextView title;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background,
      TextView description,
      ImageView image,
      View onItemClickListener,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.image = image;
    this.onItemClickListener = onItemClickListener;
    this.subtitle = subtitle;
    this.title = title;
  }
}
