/*
 * A dialog whose views follow an integer state kept in a delegated property. Setting the state
 * updates the views, shows or hides two groups, starts a looping Lottie animation, or dismisses
 * the dialog. The starting state comes from MmkvStore's stored count when the binding is created,
 * and the three buttons move the state. The dialog fills the screen and uses a rounded-rect
 * background.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.AnimatedDialogBinding
import app.drawable.shape.RoundRectDrawable
import app.lifecycle.util.ScreenUtils2
import app.storage.EventTracker
import app.storage.MmkvStore
import app.text.TextColorizer
import app.text.codec.StringCipher
import app.ui.dialog.rx.BaseDialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Dialog with a Lottie animation whose content follows [state].
 */
class AnimatedDialog : BaseDialogFragment() {
    
    companion object {}
    
    lateinit var binding: AnimatedDialogBinding
    /**
     * Starts at -1. Kotlin's ObservableProperty runs afterChange on every assignment, even when
     * the new value equals the old one, so each write re-applies the view state.
     */
    var state: Int by StateObservableProperty(-1, this)
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AnimatedDialogBinding.inflate(inflater, container, false)
        binding.apply {
            // binding is assigned above before this write, because afterChange reads
            // dialog.binding. For example, a stored count of 2 shows firstGroup, and a stored
            // count of 5 dismisses the dialog.
            state = MmkvStore.instance.getCount()

            incrementButton.setOnClickListener {
                // For example, from 1 this goes to 2 and shows firstGroup. From 2 it goes to 3,
                // which falls into the else branch and dismisses.
                state += 1
            }

            finishButton.setOnClickListener {
                // -1 matches none of the 0, 1 or 2 branches, so the dialog is dismissed.
                state = -1
            }

            nextButton.setOnClickListener {
                // 0 hides firstGroup, shows secondGroup and plays the bcj animation.
                state = 0
            }

            // Three differently colored text segments
            val colorizer = TextColorizer()
            // The three string resources are appended in order, each with its own parsed color.
            val spannable = SpannableStringBuilder()
                .append(colorizer.colorize(getString(R.string.z1f), Color.parseColor(StringCipher.decode(
                    byteArrayOf(), 238))))
                .append(colorizer.colorize(getString(R.string.izr), Color.parseColor(StringCipher.decode(
                    byteArrayOf(), 1))))
                .append(colorizer.colorize(getString(R.string.iv0), Color.parseColor(StringDecoder.decode(
                    byteArrayOf(), 97))))

            messageText.text = spannable
            messageText.setText(spannable)
        }
        
        return binding
    }
    
    override fun getDialogHeight(): Int {
        // Together with getDialogWidth, this sizes the dialog to the full screen.
        return ScreenUtils2.screenHeight
    }
    
    override fun getBackgroundDrawable(): Drawable {
        return RoundRectDrawable(context, 0)
    }
    
    override fun getDialogWidth(): Int {
        return ScreenUtils2.screenWidth
    }
    
    fun playAnimation() {
        binding.animationView.apply {
            // Cancelling a running loop fires the earlier listener's onAnimationCancel. That
            // clears the view's animator listeners before the new one is added below.
            if (isAnimating()) {
                cancelAnimation()
            }
            
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            
            // The listener is registered directly on the drawable's animator
            val animationListener = AnimationEndListener(this)
            addAnimatorListener(animationListener)
            
            // Only states 0 and 1 call this. 0 loads bcj, and any other state, in practice 1,
            // loads fih.
            when(state) {
                0 -> setAnimation(R.raw.bcj)
                else-> setAnimation(R.raw.fih)
            }
            playAnimation()
        }
    }
    
    private class StateObservableProperty(initialValue: Int, private val dialog: AnimatedDialog) : ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // dialog.state already holds newValue here, because the delegate stores the value
            // before calling afterChange.
            when (dialog.state) {
                0 -> {
                    EventTracker.trackExposure(StringDecoder.decode(byteArrayOf(), 55))
                    dialog.binding.firstGroup.visibility = View.GONE
                    dialog.binding.secondGroup.visibility = View.VISIBLE
                    dialog.binding.actionText.text = dialog.getString(R.string.g0)
                    dialog.playAnimation()
                }
                1 -> {
                    EventTracker.trackExposure(StringDecoder.decode(byteArrayOf(), 169))
                    dialog.binding.firstGroup.visibility = View.GONE
                    dialog.binding.secondGroup.visibility = View.VISIBLE
                    dialog.binding.actionText.text = dialog.getString(R.string.v2p,)
                    dialog.playAnimation()
                }
                2 -> {
                    EventTracker.trackExposure(StringDecoder.decode(byteArrayOf(), 172))
                    // State 2 swaps the groups back but does not stop or restart the animation.
                    dialog.binding.firstGroup.visibility = View.VISIBLE
                    dialog.binding.secondGroup.visibility = View.GONE
                }
                else -> {
                    // Covers every value outside 0 to 2, such as -1 or 3.
                    dialog.dismiss()
                }
            }
        }
    }
    
    /**
     * Removes every animator listener on the view, itself included, once the animation is
     * cancelled or ends.
     */
    private class AnimationEndListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
        }
    }
}
