package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemViews extends ViewDataBinding {

  public final FrameLayout container;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  protected NewsItemViews(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView icon,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
