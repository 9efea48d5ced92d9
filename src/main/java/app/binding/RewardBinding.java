/*
 * An abstract binding for the reward layout that exposes a close icon, a call-to-action view and a
 * description text. inflate resolves the layout by name and passes the id, parent and attach flag
 * to DataBindingUtil.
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

public abstract class RewardBinding extends ViewDataBinding {

  public final ImageView closeIcon;

  public final View ctaButton;

  public final TextView descText;

  protected RewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      View ctaButton,
      TextView descText) {
    // Receives the local field count from the subclass, which is 0 in RewardBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ctaButton = ctaButton;
    this.descText = descText;
  }

  public static RewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("reward", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
