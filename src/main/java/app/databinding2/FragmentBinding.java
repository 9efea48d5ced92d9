/*
 * Abstract binding holding six final view references set once by its constructor. Three are typed
 * only as View, so any view class fits those slots. It has no static inflate, so instances come
 * from subclasses such as FragmentBindingImpl.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {

  public final FrameLayout bannerContainer;

  public final View copyButton;

  public final TextView ctaButton;

  public final ImageView entryIcon;

  public final View navigateButton;

  public final View touchView;

  /**
   * Takes the views in field order; FragmentBindingImpl passes them from mapped slots 1 through 6.
   */
  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      View copyButton,
      TextView ctaButton,
      ImageView entryIcon,
      View navigateButton,
      View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.copyButton = copyButton;
    this.ctaButton = ctaButton;
    this.entryIcon = entryIcon;
    this.navigateButton = navigateButton;
    this.touchView = touchView;
  }
}
