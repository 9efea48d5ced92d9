package app.binding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHost extends ViewDataBinding {

  public final ImageView badgeIcon;

  public final View coverContainer;

  public final ImageView coverImage;

  public final View emptyView;

  public final TextView titleView;

  protected FragmentHost(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon,
      View coverContainer,
      ImageView coverImage,
      View emptyView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.coverContainer = coverContainer;
    this.coverImage = coverImage;
    this.emptyView = emptyView;
    this.titleView = titleView;
  }
}
