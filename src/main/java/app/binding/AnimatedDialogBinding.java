/*
 * An abstract binding for the animated_dialog layout that exposes eight views as public final
 * fields, set once by the subclass constructor. The static inflate resolves the layout id by name
 * at run time and hands it to DataBindingUtil, which builds the concrete binding.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedDialogBinding extends ViewDataBinding {

  public final TextView actionText;

  public final LottieAnimationView animationView;

  public final View finishButton;

  public final FrameLayout firstGroup;

  public final View incrementButton;

  public final TextView messageText;

  public final View nextButton;

  public final FrameLayout secondGroup;

  protected AnimatedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText,
      LottieAnimationView animationView,
      View finishButton,
      FrameLayout firstGroup,
      View incrementButton,
      TextView messageText,
      View nextButton,
      FrameLayout secondGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.animationView = animationView;
    this.finishButton = finishButton;
    this.firstGroup = firstGroup;
    this.incrementButton = incrementButton;
    this.messageText = messageText;
    this.nextButton = nextButton;
    this.secondGroup = secondGroup;
  }

  /**
   * attachToRoot is passed straight through. When it is true the inflated view is added to root;
   * when it is false, root may still supply layout params.
   */
  public static AnimatedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when the app package has no layout of that name.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("animated_dialog", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
