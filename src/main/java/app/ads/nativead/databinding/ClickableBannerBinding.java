/*
 * Base binding for a layout named clickable_banner, holding final references to seven views
 * including a separate click area and a TextView action button. Unlike a compile-time layout
 * reference, inflate resolves the layout id by name at run time and then lets DataBindingUtil
 * build the concrete subclass through the registered binder mapper.
 */
package app.ads.nativead.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBannerBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View clickArea;

  public final View closeView;

  public final TextView desc;

  public final ImageView logo;

  public final FrameLayout mediaContainer;

  public final TextView title;

  protected ClickableBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View clickArea,
      View closeView,
      TextView desc,
      ImageView logo,
      FrameLayout mediaContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.clickArea = clickArea;
    this.closeView = closeView;
    this.desc = desc;
    this.logo = logo;
    this.mediaContainer = mediaContainer;
    this.title = title;
  }

  public static ClickableBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The inflater's context supplies both the resources and the package name used for the lookup.
    Context context = inflater.getContext();
    // getIdentifier returns 0 when no layout named clickable_banner exists in that package, so the
    // layout must ship under exactly that name there.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("clickable_banner", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
