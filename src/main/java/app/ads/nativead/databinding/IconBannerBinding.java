/*
 * Base binding for a layout named icon_banner, keeping final references to its action TextView,
 * close view, description, icon and title. Inflate resolves the layout id by name from the
 * inflater's context at run time and passes it to DataBindingUtil, which creates the concrete
 * subclass through the registered binder mapper.
 */
package app.ads.nativead.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconBannerBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View closeView;

  public final TextView desc;

  public final ImageView icon;

  public final TextView title;

  protected IconBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View closeView,
      TextView desc,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  public static IconBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier yields 0 when the context's package has no layout called icon_banner, so that
    // exact name must exist there.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("icon_banner", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
