/*
 * Shows an animation that follows the device volume as a percentage, above a list whose item taps
 * set the volume. initLayout styles the action bar and draws the starting frame from the
 * observer's current and maximum volume. It then registers animateToFrame as the observer's volume
 * listener and binds the observer to the fragment lifecycle. The play button cancels any running
 * animation and starts a volume decrease. Each animateToFrame call animates from the last
 * completed frame to the new target over 500 ms.
 */
package app.ui.listener

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.sink.ReportProxy
import app.data.records.ItemData
import app.ledger.cache.VolumeObserver
import app.lifecycle.util.BaseBindingFragment
import app.list.rows.IconTextAdapter
import app.text.codec.TextCodec
import app.ui.binding3.FinishAction
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

class AnimationFragment() : BaseBindingFragment<FinishAction>() {
    val adapter: IconTextAdapter by lazy { IconTextAdapter() }
    private val items : ArrayList<ItemData> by lazy { arrayListOf() }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FinishAction {
        return FinishAction.inflate(inflater,container,false)
    }

    val viewModel: VolumeObserver by lazy { VolumeObserver(requireContext()) }
    private var currentAnimator: Animator? = null

    companion object{
        private const val defaultFrame = 0
        private val INIT_TEXT = TextCodec.decode(byteArrayOf(), 119)
    }
    /**
     * Start value of each animation; it changes only when an animation ends, so after a cancel the
     * next animation starts from the previous target.
     */
    private var currentFrame: Int = defaultFrame
    override fun initLayout() {
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 22))
        val action = binding
        action.animationView.setAnimation(R.raw.yn0)
        action.actionBar.setStatusText(StringDecoder.decode(byteArrayOf(), 205), R.color.fb4)
        action.actionBar.setBackColor(R.color.fb4)
        ContextCompat.getColor(action.actionBar.context, R.color.h8o).let { color ->
            action.actionBar.binding.root.setBackgroundColor(color)
        }
        action.actionBar.setCallbacks(secondary = {
            requireActivity().finish()
        })
        // Volume becomes a rounded percentage, e.g. current 7 of max 15 gives 46.67, rounded to
        // 47.
        animateToFrame((this.viewModel.currentVolume.toFloat()/this.viewModel.maxVolume.toFloat()*100.toFloat()).roundToInt())
        setupRecyclerView()
        // Later volume changes reported by the observer drive the animation through this
        // reference.
        viewModel.volumeListener = ::animateToFrame
        action.playButton.setOnClickListener {
            currentAnimator?.cancel()
            viewModel.startVolumeDecrease()
        }
        adapter.itemClickListener = ItemClickListener(this)
        // 确保ViewModel与LifecycleOwner绑定
        lifecycle.addObserver(viewModel)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setItems(items)
    }

    /**
     * Examples of the pinning below: 19 becomes 20, 62 becomes 60, 81 becomes 80, and 50 passes
     * through unchanged.
     */
    fun animateToFrame(targetFrame: Int) {
        // 创建并启动新的动画
        // targets inside these ranges are pinned to fixed values
        val newTarget = when(targetFrame){
            in 18..21->20
            in 60..63->60
            in 80..82->80
            else->targetFrame
        }
        // If maxFrame reports 0, 71 is used instead, so the division below never uses a zero
        // divisor.
        val endIndex = binding.animationView.maxFrame.let { if (it==0F){71F}else{it} }
        currentAnimator = ValueAnimator.ofInt(currentFrame, newTarget).apply {
            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                // Int divided by Float yields a Float progress, e.g. 47 / 71 is about 0.66.
                val progress = currentValue/endIndex
                binding.animationView.progress = progress
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Only a completed run records its target; cancel leaves currentFrame unchanged.
                override fun onAnimationEnd(animation: Animator) {

                    // 更新当前帧
                    currentFrame = newTarget
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
            start()
        }
    }
}
