/*
 * Abstract binding that holds one TextView and builds itself by inflating the layout named
 * font_scale, whose id is looked up by name in the app's resources at run time.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FontScaleBinding extends ViewDataBinding {

  public final TextView text;

  protected FontScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public static FontScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when no layout of that name exists in the package.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("font_scale", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
