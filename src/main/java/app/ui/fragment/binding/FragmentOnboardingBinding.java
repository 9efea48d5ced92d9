/*
 * Keeps final references to six views of the onboarding layout: four TextViews, iconView and a
 * FrameLayout named overlayRoot. A static inflate looks the layout up by name.
 */
package app.ui.fragment.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {

  public final TextView actionButton;

  public final TextView descriptionText;

  public final ImageView iconView;

  public final FrameLayout overlayRoot;

  public final TextView subtitleText;

  public final TextView tagText;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      TextView descriptionText,
      ImageView iconView,
      FrameLayout overlayRoot,
      TextView subtitleText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.overlayRoot = overlayRoot;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // The layout id comes from getIdentifier on fragment_onboarding in the app's own package,
    // which yields 0 if no such layout exists. DataBindingUtil.inflate then builds the binding and
    // attaches it to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_onboarding", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
