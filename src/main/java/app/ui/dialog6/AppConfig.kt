/*
 * Loading screen fragment that plays an animation, shows a shimmer effect and an optional progress
 * figure, and asks the shared ViewHost to place an ad in the frame layout. The view model is
 * scoped to the activity, and onActivityCreated wires the binding to it before anything else reads
 * the views.
 */
package app.ui.dialog6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.session.store.ViewHost
import app.ads.host.AdViewHostFactory
import app.clock.ClockViewModel
import app.crypto.Analytics
import app.databinding.FragmentLoadingBinding
import app.feed.callback.DimenUtils
import app.lifecycle.reflect.PluginHost
import app.lifecycle.util.BaseBindingFragment
import app.text.TextDecoder
import com.android.app.main.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kv.query.KvQuery
import kv.query.KvQueryObservable
import shimmer.view.ShimmerAnimator
import kotlin.math.max

class AppConfig : BaseBindingFragment<FragmentLoadingBinding>() {
    // 初始化需要使用的viewMode
    private val viewModel by lazy { ViewModelProvider(requireActivity())[ClockViewModel::class.java] }

    override fun initLayout() {
        // 加载并播放Lottie动画
        KvQueryObservable(KvQuery(R.raw.vt4))
            .compose(bindUntilDestroy())
            .subscribeBy { binding.animationView.composition =(it) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLoadingBinding {
        // attachToParent is false because the fragment framework adds the returned view to its
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.pz1, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // 视图和广告加载相关
        val imageView = binding.imageView
        val textView = binding.textView
        val animationView = binding.animationView
        val adContainer = binding.frameLayout

        // 启动动画和UI更新逻辑
        val shimmer = ShimmerAnimator()
        shimmer.duration = 2800L
        DimenUtils.bindToLifecycle(viewLifecycleOwner.lifecycle) {
            binding.shimmerConstraintLayout.adapterInit(binding.shimmerView, shimmer = shimmer)
        }

        // The progress block stays hidden unless the value is positive.
        val progress = PluginHost.NetworkTimer.intConfig
        if (progress > 0) {
            textView.text = "$progress%"
            textView.visibility = View.VISIBLE
            // Maps the percentage onto frames 0 to 58, never below 1, so 50 gives 29 and 1 gives
            // 0, which is raised to 1.
            animationView.frame =
                max((progress * 58) / 100, 1)
            animationView.visibility = View.VISIBLE
        }


        // 图像缩放逻辑 (如果需要)
        imageView.post { imageView.scaleX = 1f }

        // Each byte is chained with the one before it
        val encoded = byteArrayOf(-35, -72, -49, -68, -29, -113, -18, -128, -28, -115, -29, -124)
        // Only the first byte is unmasked with a constant; the downward loop then XORs each byte
        // with the still-masked byte before it, except byte 1, which sees the already unmasked
        // byte 0.
        encoded[0] = (encoded[0].toInt() xor 179).toByte()
        for (i in 11 downTo 1) {
            encoded[i] = (encoded[i].toInt() xor encoded[i - 1].toInt()).toByte()
        }
        val decoded = String(encoded, Charsets.UTF_8)

        adContainer.let {
            // The decoded string is passed together with a host built around the frame layout and
            // this fragment; both callbacks are empty.
            ViewHost.shared().create(
                decoded,
                AdViewHostFactory.createHost(it),
                this,
                { }
            ) { }
        }

        Analytics.send2(StringDecoder.decode(byteArrayOf(), 213))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = TextDecoder.decode(byteArrayOf(), 61)
    }

    companion object {
        init {
            // Result is unused
            TextDecoder.decode(byteArrayOf(), 21)
        }
    }
}
