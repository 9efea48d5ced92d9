/*
 * Lottie listener that, when playback ends or is cancelled, removes every animator listener from
 * the view and then reports true to the completion consumer.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import app.feed.model.ResultConsumer;

/**
 * 帮助监听Lottie播放完成的listener
 *
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ResultConsumer<Boolean> completion;
    public final LottieAnimationView view;

    public AnimationEndListener(
            LottieAnimationView view,
            ResultConsumer<Boolean> completion
    ) {
        this.view = view;
        this.completion = completion;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This clears every listener on the view, this one included, so later plays of the same
        // view will not call the consumer again.
        view.removeAllAnimatorListeners();
        completion.accept(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        view.removeAllAnimatorListeners();
        // Cancellation also reports true, so the consumer cannot tell it apart from a normal end.
        completion.accept(true);
    }
}
