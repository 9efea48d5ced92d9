/*
 * Abstract binding for an app-info layout with an action view, an icon, two text views, and frames
 * for a banner and a native ad, each a final field set by the constructor. inflate resolves the
 * layout named app_info at runtime and lets DataBindingUtil create the concrete binding.
 */
package app.lifecycle2.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppInfoBinding extends ViewDataBinding {

  public final View actionButton;

  public final ImageView appIcon;

  public final FrameLayout bannerContainer;

  public final TextView bodyText;

  public final TextView footerText;

  public final FrameLayout nativeAdContainer;

  protected AppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      ImageView appIcon,
      FrameLayout bannerContainer,
      TextView bodyText,
      TextView footerText,
      FrameLayout nativeAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appIcon = appIcon;
    this.bannerContainer = bannerContainer;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.nativeAdContainer = nativeAdContainer;
  }

  public static AppInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // A missing app_info layout yields id 0 and inflating it throws; the cast to AppInfoBinding
    // fails if the layout belongs to another binding class.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("app_info", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
