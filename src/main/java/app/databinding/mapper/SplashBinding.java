/*
 * Abstract binding for a splash layout with five typed references: a frame layout, a plain view, a
 * recycler view, a text view and an image view. Each is stored once by the constructor. A subclass
 * must supply them in this parameter order, because assignment is purely positional.
 */
package app.databinding.mapper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SplashBinding extends ViewDataBinding {

  public final FrameLayout adLayout;

  public final View adView;

  public final RecyclerView chartList;

  public final TextView skipText;

  public final ImageView splashImage;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout,
      View adView,
      RecyclerView chartList,
      TextView skipText,
      ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.chartList = chartList;
    this.skipText = skipText;
    this.splashImage = splashImage;
  }
}
