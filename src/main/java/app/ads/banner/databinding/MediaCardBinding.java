/*
 * Base binding for the o3w layout, keeping final references to its close button, logo image and
 * media FrameLayout. Its inflate factory goes through DataBindingUtil, which chooses the concrete
 * subclass via the registered binder mapper.
 */
package app.ads.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import com.android.cardviews.app.R;
import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBinding extends ViewDataBinding {

  public final View closeButton;

  public final ImageView logoView;

  public final FrameLayout mediaContainer;

  /**
   * Views arrive in the order the subclass casts bindings[1], bindings[2] and bindings[3]; a
   * layout change to their types breaks those casts.
   */
  protected MediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      ImageView logoView,
      FrameLayout mediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
  }

  public static MediaCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.o3w, root, attachToRoot);
  }
}
