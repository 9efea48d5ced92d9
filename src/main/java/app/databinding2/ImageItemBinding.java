/*
 * Holds the one ImageView of a layout and builds a binding for that layout, which it looks up by
 * name at runtime. A subclass passes the view in through the protected constructor. inflate hands
 * creation to DataBindingUtil.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

  public final ImageView image;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // Looks the layout id up by its name, image_item, in the app's own package. getIdentifier
    // returns 0 when no such layout exists.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("image_item", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
