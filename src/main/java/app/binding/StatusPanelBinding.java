/*
 * An abstract binding for the status_panel layout that holds nine views as public final fields:
 * buttons, a close icon, two containers and several text views. The subclass constructor sets the
 * fields once, and the static inflate finds the layout id by name before asking DataBindingUtil to
 * inflate and bind it.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusPanelBinding extends ViewDataBinding {

  public final View callbackButton;

  /**
   * This field is typed as TextView, so the mapped view in this slot must be a TextView.
   */
  public final TextView closeButton;

  public final ImageView closeIcon;

  public final View containerA;

  public final View containerB;

  public final TextView countView;

  public final TextView detailView;

  public final View launchButton;

  public final TextView subtitleView;

  protected StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View callbackButton,
      TextView closeButton,
      ImageView closeIcon,
      View containerA,
      View containerB,
      TextView countView,
      TextView detailView,
      View launchButton,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callbackButton = callbackButton;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.containerA = containerA;
    this.containerB = containerB;
    this.countView = countView;
    this.detailView = detailView;
    this.launchButton = launchButton;
    this.subtitleView = subtitleView;
  }

  public static StatusPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier gives 0 when the app package has no status_panel layout.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("status_panel", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
