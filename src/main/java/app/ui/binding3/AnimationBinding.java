/*
 * Abstract data-binding base for a layout with an animation view, a nested ActivityBindingBase, a
 * frame container and a message text. The constructor passes its first three arguments to
 * ViewDataBinding and exposes only the nested binding, as contentView.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ActivityBindingBase;

public abstract class AnimationBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBindingBase contentView;

  public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView bandLoader, ActivityBindingBase contentView,
      FrameLayout contentContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
