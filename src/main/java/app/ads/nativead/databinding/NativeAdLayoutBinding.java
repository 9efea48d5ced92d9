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

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View close;

  public final ImageView logo;

  public final FrameLayout mediaContainer;

  public final TextView title;

  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View close,
      ImageView logo,
      FrameLayout mediaContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.close = close;
    this.logo = logo;
    this.mediaContainer = mediaContainer;
    this.title = title;
  }

  public static NativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("native_ad_layout_databinding", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
