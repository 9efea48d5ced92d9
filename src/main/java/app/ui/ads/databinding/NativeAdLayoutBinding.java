package app.ui.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

  public final View closeButton;

  public final FrameLayout mediaContainer;

  public final TextView titleView;

  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      FrameLayout mediaContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
  }
}
