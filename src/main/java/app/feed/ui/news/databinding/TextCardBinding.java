/*
 * Abstract binding base exposing four public final views: an action View, a FrameLayout container,
 * an ImageView icon and a TextView title. Each is assigned once in the constructor, in that order.
 */
package app.feed.ui.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {

  public final View action;

  public final FrameLayout container;

  public final ImageView icon;

  public final TextView title;

  protected TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View action,
      FrameLayout container,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }
}
