/*
 * Abstract data-binding base for a layout with a constraint root, several text views and an
 * animation view. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding and keeps only the root layout as a public field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public AnimatedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertText, TextView gpsText, TextView recordText, ConstraintLayout rootLayout,
      LottieAnimationView sortLoader, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
