package app.animation.callback;

import android.view.animation.Animation;

import java.util.Objects;

public final class AnimationCallbacks implements Animation.AnimationListener {

    /** Owning RotateFragment instance. */
    public final RotateFragment owner;

    /**
     * Creates a new set of animation callbacks.
     *
     * @param fragment owning RotateFragment instance
     */
    public AnimationCallbacks(RotateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        RotateFragment fragment = this.owner;
        RotateFragment.Companion companion = RotateFragment.companion;
        Objects.requireNonNull(fragment.getStateViewModel());
        // Callback invoked when animation begins.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RotateFragment fragment = this.owner;
        RotateFragment.Companion companion = RotateFragment.companion;
        Objects.requireNonNull(fragment.getStateViewModel());
        // Callback invoked when animation ends.
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No action on repeat.
    }
}
