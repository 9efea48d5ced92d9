package app.databinding3.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.android.app.core.R;
import androidx.databinding.ViewDataBinding;

public abstract class FullScreenNativeAdBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View adMark;

  public final View close;

  public final ImageView logo;

  public final FrameLayout mediaContainer;

  public final TextView title;

  protected FullScreenNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View adMark,
      View close,
      ImageView logo,
      FrameLayout mediaContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.adMark = adMark;
    this.close = close;
    this.logo = logo;
    this.mediaContainer = mediaContainer;
    this.title = title;
  }

  public static FullScreenNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.full_screen_native_ad, root, attachToRoot);
  }
}
