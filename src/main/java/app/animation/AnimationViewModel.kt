/*
 * Drives an animation page from an AnimationRequest. loadRequest stores the request and the
 * AdController found for its type, and sets closeEvent when either one is missing. getOptions,
 * downloadAsset and clearCache read those lateinit fields, so they throw if called before the
 * fields are set. playAnimation loops a frame range forever, and playOnceWithCallback turns the
 * view into a single reported pass.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.AdController
import app.ads.AnimationState
import app.common.codec.ByteStrings
import app.countdown.ui.AppLog
import app.dynamicfeature.install.ModuleInstaller
import app.feed.model.ResultConsumer
import app.animation.AnimationRequest
import app.menu.model.Attachment
import app.menu.model.MenuItemType
import app.menu.model.MenuRegistry
import app.session.store.ViewHost
import app.ui.mvvm.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.xc.tqh.StringDecoder

/**
 * 动画页面ViewModel
 * - 通过 AnimationRequest.type 查找配置，失败则 finish
 */
class AnimationViewModel : BaseViewModel() {

    // 外部注入请求参数
    lateinit var request: AnimationRequest

    // 命中配置
    lateinit var loader: AdController

    var cachePath: String = StringDecoder.decode(byteArrayOf(), 185)

    val eventLiveData = MutableLiveData<Any?>()
    val finishedLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as the same instance as finishedLiveData, so both names reach the same observers.
     */
    var finishedData: MutableLiveData<Boolean> = finishedLiveData

    /**
     * Evaluating MenuRegistry forces its object to initialize when this view model is constructed.
     */
    init {
        MenuRegistry
    }

    /**
     * 加载请求并解析配置，失败时通知页面 finish
     */
    fun loadRequest(req: AnimationRequest?) {
        // loaded is true only for a non-null req whose type resolves, and request is set even when
        // that lookup fails.
        val loaded = if (req == null) {
            AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 199))
            false
        } else {
            request = req
            val item = AnimationState.getInstance().findByType(req.type)
            if (item != null) {
                loader = item
                true
            } else {
                AppLog.logWarning(
                    ByteStrings.decode(byteArrayOf(), 249),
                    ByteStrings.decode(byteArrayOf(), 155) + req.type + "]"
                )
                false
            }
        }
        // Both failure paths set closeEvent to true so the page closes, while a successful load
        // leaves it unchanged.
        if (!loaded) {
            closeEvent.value = true
        }
    }

    /** 获取配置中的菜单项类型 */
    fun getOptions(): MenuItemType = loader.getItemType()

    /**
     * 循环播放 Lottie 动画
     * - 动画资源或播放参数为空时直接回调 listener
     */
    fun playAnimation(
        view: LottieAnimationView,
        resId: Int?,
        options: Attachment?,
        listener: ResultConsumer<Boolean?>
    ) {
        // A missing resId or options still reports true, so the caller carries on as if playback
        // had finished.
        if (resId == null) {
            listener.accept(true)
            AppLog.logWarning(ByteStrings.decode(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 89))
            return
        }
        if (options == null) {
            listener.accept(true)
            AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 56))
            return
        }
        // 基础配置
        val start = options.startFrame
        val end = options.endFrame

        view.setAnimation(resId)
        // Limits playback to the configured range; for example, startFrame 10 and endFrame 40
        // plays only frames 10 to 40.
        view.setMinAndMaxFrame(start, end)
        view.setSpeed(1.0f)
        // 永久循环
        view.setRepeatCount(ValueAnimator.INFINITE)
        // RESTART replays from the start frame on each loop, and the listener is never called on
        // this path.
        view.setRepeatMode(ValueAnimator.RESTART)
        view.playAnimation()
    }

    /** 播放一次，结束或取消后回调 listener */
    fun playOnceWithCallback(
        view: LottieAnimationView,
        listener: ResultConsumer<Boolean?>
    ) {
        // 只播放一次
        view.setRepeatCount(0)
        // Playback is not started here; only the repeat count changes before the method waits for
        // an end or a cancel.
        view.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removing every listener, including ones added elsewhere, stops a cancel
                    // followed by an end from reporting twice, and both of them report true.
                    view.removeAllAnimatorListeners()
                    listener.accept(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    view.removeAllAnimatorListeners()
                    listener.accept(true)
                }
            }
        )
    }

    /**
     * 下载请求中的动画资源，完成后回调 listener；无资源时直接回调 success=true
     */
    fun downloadAsset(context: Context, listener: ResultConsumer<Boolean?>) {
        // A null or empty moduleName means there is nothing to install, so success is reported at
        // once.
        val resDir: String? = request.moduleName
        if (resDir.isNullOrEmpty()) {
            AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 190), ByteStrings.decode(byteArrayOf(), 236))
            listener.accept(true)
            return
        }
        val tag = StringDecoder.decode(byteArrayOf(), 70)
        // 逐字节异或还原日志前缀
        val bs = byteArrayOf()
        var i = 5
        while (true) {
            val i1 = i - 1
            bs[i] = (bs[i].toInt() xor bs[i1].toInt()).toByte()
            if (1 > i1) {
                bs[0] = (bs[0].toInt() xor 131).toByte()
                break
            }
            i = i1
        }
        AppLog.logWarning(tag, String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 32) + resDir)
        // The listener is not called here; it is handed to ActionHandler together with resDir and
        // this view model.
        ModuleInstaller.launch(context, resDir, false, ActionHandler(resDir, this, listener))
    }

    /** 将请求中的 cacheKey 与非空 moduleName 交给 ViewHost 处理 */
    fun clearCache() {
        request.cacheKey?.let { key: String ->
            ViewHost.shared().isPrefetched(key)
        }
        // cacheKey is passed on even when it is empty, whereas an empty moduleName is skipped.
        request.moduleName?.takeIf { it.isNotEmpty() }?.let { dir: String ->
            ViewHost.shared().isPrefetched(dir)
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field with no getter.
         */
        @JvmField
        val DEFAULT_CODE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }
}
