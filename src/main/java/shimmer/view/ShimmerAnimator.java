package shimmer.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

/**
 * Does the actual animation on a view.
 *
 */
public class ShimmerAnimator {

  /**
   * Duration of the shining effect (in ms).
   */
  public long duration = 1000;			   //Controls duration of the animation!!

  public <V extends View & Shimmerable> void startShimmer(V view) {
    if (animator != null && animator.isRunning()) {
      //There is already an animation on this view, just return.
      return;
    }

    Runnable activateAnimation = new Runnable() {
      @Override
      public void run() {
        view.setShimmering(true);

        final float gradientWidth =  view.getWidth();

        animator = ObjectAnimator.ofFloat(view, Shimmerable.ANIMATOR_PROPERTY_GRADIENT_X, 0, gradientWidth);
        animator.setRepeatCount(Animation.INFINITE);			//It controls how many times the animation will cycle
        animator.setDuration(duration);

        animator.setStartDelay(0);
        animator.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            view.setShimmering(false);
            view.postInvalidateOnAnimation();
            animator = null;			//If it's null it gets recreated
          }

          @Override
          public void onAnimationCancel(Animator animation) {
          }

          @Override
          public void onAnimationRepeat(Animator animation) {
          }
        });

        animator.start();
      }
    };

    if (!view.isSetupComplete()) {
      view.setAnimationSetupCallback(new ShimmerHelper.SetupCallback() {
      });
    } else {
      activateAnimation.run();
    }
  }

  public ObjectAnimator animator;
}
