/*
 * Binds AdTypeItem rows into CountdownItemBinding views in one of two layouts, picked by
 * `expanded`. When expanded, a bound row installs tick and finish callbacks on one
 * CountdownLifecycleObserver shared by the whole adapter, and each bind replaces the previous
 * row's callbacks. It also starts a looping Lottie animation. When collapsed, it shows the
 * description and adds a 32dp bottom margin instead. Clicks on a row or its description go to the
 * item click listener and cancel the shared timer.
 */
package app.ui.adapter2

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.countdown.ui.CountdownLifecycleObserver
import app.feed.callback.DimenUtils
import app.ui.ad.state.AdTypeItem
import app.ui.binding3.CountdownItemBinding
import app.ui.mvvm.BaseBindingAdapter
import com.airbnb.lottie.LottieDrawable
import com.android.boykwgwa.zvaykwjoy.R
import kotlin.math.roundToInt

class CountdownAdapter(private val fragment: Fragment) : BaseBindingAdapter<AdTypeItem>() {
    /**
     * Read only at bind time, so changing it affects only rows bound afterwards.
     */
    var expanded: Boolean = true

    /**
     * Lazy, so the observer is built from the fragment on first use and then shared by every
     * holder.
     */
    private val countdownState = lazy {
        CountdownLifecycleObserver(fragment)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<AdTypeItem, ViewDataBinding>(view) {
        init {
            // The countdown is only stopped when a click listener handled the click
            view.setThrottledClickListener {
                itemClickListener?.let { listener ->
                    listener.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as AdTypeItem
                    )
                    countdownState.value.countDownTimer?.cancel()
                }
            }
            (binding as CountdownItemBinding).descriptionText.setThrottledClickListener {
                itemClickListener?.let { listener ->
                    listener.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as AdTypeItem
                    )
                    countdownState.value.countDownTimer?.cancel()
                }
            }
        }

        override fun bindData(td: AdTypeItem) {
            val item = td as AdTypeItem

            val v = binding as CountdownItemBinding

            val data = item.data

            v.run {
                DimenUtils.setImage(icon, data.drawableRes)
                titleText.text = data.adConfig.title
                subtitleText.text = data.adConfig.subtitle
                // The animation view is visible only in expanded mode, so it cannot linger from an
                // earlier expanded bind.
                animationView.isVisible = expanded
                if (expanded) {
                    val onTickCallback = PositionTextListener(
                        binding = this,
                        data = data,
                    )
                    val onFinishCallback = ShowCountAction(
                        binding = this,
                        data = data,
                        holder = this@ItemViewHolder,
                    )

                    // Plain assignments on the shared observer, so only the last-bound expanded
                    // row receives ticks and the finish call.
                    countdownState.value.apply {
                        this.onTickCallback = onTickCallback
                        this.onFinishCallback = onFinishCallback
                    }

                    animationView.run {
                        setAnimation(R.raw.y0v)
                        repeatCount = LottieDrawable.INFINITE
                        // RESTART replays each loop from the first frame rather than reversing.
                        repeatMode = LottieDrawable.RESTART
                        playAnimation()
                    }
                } else {
                    descriptionText.text = data.adConfig.description

                    // Reassigning layoutParams makes the view relayout, and the cast assumes the
                    // container's parent is a LinearLayout.
                    container.layoutParams = (container.layoutParams as LinearLayout.LayoutParams)
                        .apply {
                            // Converts 32dp using the system density: at density 2.0 this is 64px,
                            // and at 2.625 it is 84px.
                            bottomMargin = (32 * Resources.getSystem().displayMetrics.density).roundToInt()
                        }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies layout params.
        val inflate = inflater.inflate(R.layout.m0r, parent, false)

        return ItemViewHolder(inflate)
    }
}
