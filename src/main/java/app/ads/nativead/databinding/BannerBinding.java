package app.ads.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.android.adkit.app.R;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View closeView;

  public final TextView desc;

  public final ImageView logo;

  public final FrameLayout mediaContainer;

  public final TextView title;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View closeView,
      TextView desc,
      ImageView logo,
      FrameLayout mediaContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.desc = desc;
    this.logo = logo;
    this.mediaContainer = mediaContainer;
    this.title = title;
  }

  public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.banner, root, attachToRoot);
  }
}
