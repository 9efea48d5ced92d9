package app.databinding3.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final ImageView badgeView;

  public final View ctaButton;

  public final View detailView;

  public final View extraView;

  public final ImageView iconView;

  public final TextView nameView;

  public final TextView subtitleView;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      ImageView badgeView,
      View ctaButton,
      View detailView,
      View extraView,
      ImageView iconView,
      TextView nameView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.badgeView = badgeView;
    this.ctaButton = ctaButton;
    this.detailView = detailView;
    this.extraView = extraView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }
}
