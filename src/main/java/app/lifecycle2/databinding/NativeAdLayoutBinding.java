package app.lifecycle2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final View closeView;

  public final TextView descView;

  public final ImageView iconView;

  public final ImageView logoView;

  public final FrameLayout mediaContainer;

  public final TextView titleView;

  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View closeView,
      TextView descView,
      ImageView iconView,
      ImageView logoView,
      FrameLayout mediaContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.descView = descView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
  }
}
