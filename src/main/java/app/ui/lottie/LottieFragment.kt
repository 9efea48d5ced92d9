/*
 * Fragment that runs a Lottie animation as one step of BaseBoostFragment's callback-driven flow.
 * recordStartMemory reads the animation config from the activity-scoped AnimationViewModel. It
 * then either plays the configured frame range once, handing the callback to AnimationEndListener,
 * or reports true at once. startScan and cleanMemory report true immediately. setResult logs the
 * model's cache path and title through EventReporter, then passes the result to resultCallback
 * when one is set. The model and binding are cast to AnimationViewModel and FragmentLottieBinding,
 * so those must be the actual types.
 */
package app.ui.lottie

import androidx.lifecycle.ViewModelProvider
import app.animation.AnimationEndListener
import app.animation.AnimationViewModel
import app.boost.BaseBoostFragment
import app.countdown.ui.AppLog
import app.feed.callback.DimenUtils
import app.feed.model.ResultConsumer
import app.store.kv.EventReporter
import app.strings.StringCipher
import app.ui.binding3.FragmentLottieBinding
import app.ui.mvvm.BaseViewModel
import com.airbnb.lottie.LottieDrawable
import com.android.boost.app.R
import com.xc.tqh.StringDecoder

open class LottieFragment : BaseBoostFragment() {

    /**
     * Receives the final result from setResult; if it is null, the result is only logged.
     */
    @JvmField
    var resultCallback: ResultConsumer<Boolean>? = null


    /**
     * Scoped to the activity, so this fragment shares one AnimationViewModel with the activity and
     * its other fragments.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_lottie

    // Plays the configured frame range once; reports done right away when no animation is configured
    override fun recordStartMemory(callback: ResultConsumer<Boolean>) {
        val config = (mModel as AnimationViewModel).pageConfig.animationProvider.getAnimationConfig()
        val animationView = (mBinding as FragmentLottieBinding).animation
        val animationRes = config?.animationRes
        if (animationRes == null) {
            callback.accept(true)
            AppLog.log(StringCipher.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 255))
        } else {
            animationView.setAnimation(animationRes)
            // The non-null assertion holds because animationRes was read from this same config.
            val frameRange = config!!.frameRange
            if (frameRange == null) {
                callback.accept(true)
                AppLog.log(StringDecoder.decode(byteArrayOf(), 206), StringCipher.decode(byteArrayOf(), 153))
            } else {
                animationView.setAnimation(animationRes)
                animationView.setMinAndMaxFrame(frameRange.minFrame, frameRange.maxFrame)
                animationView.speed = 1.0f
                // A repeat count of 0 plays the range once, so the end listener fires after a
                // single pass.
                animationView.repeatCount = 0
                animationView.repeatMode = LottieDrawable.RESTART
                animationView.addAnimatorListener(AnimationEndListener(animationView, callback))
                animationView.playAnimation()
            }
        }
    }

    override fun startScan(callback: ResultConsumer<Boolean>) {
        callback.accept(true)
    }

    override fun cleanMemory(callback: ResultConsumer<Boolean>) {
        callback.accept(true)
    }

    override fun setResult(result: Boolean) {
        EventReporter.logShare((mModel as AnimationViewModel).cachePath, (mModel as AnimationViewModel).options.title)
        if (this.resultCallback != null) {
            resultCallback!!.accept(result)
        }
    }

    override fun initView() {
        val binding = mBinding!!

        DimenUtils.setBackgroundColorRes((binding as FragmentLottieBinding).appBar.statusBar, android.R.color.transparent)
        binding.appBar.toolbar.title = (mModel as AnimationViewModel).options.title
        // Clearing the icon leaves the toolbar without a back arrow.
        binding.appBar.toolbar.navigationIcon = null
    }

    companion object
}
