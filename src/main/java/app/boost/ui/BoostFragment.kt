/*
 * Runs a memory-boost screen whose base class calls recordStartMemory, startScan and cleanMemory,
 * and each step reports that it is done by passing true to its ResultConsumer. Available memory is
 * sampled in MiB before the boost, and cleanMemory sends the difference as an analytics event.
 * startScan plays an animation while a coroutine loads packages from StateHolder. For each package
 * it shows the app icon, asks ActivityManager to kill its background processes and pauses, so the
 * loop lasts about three seconds in total. A final animation pass then runs the callback.
 */
package app.boost.ui

import android.app.ActivityManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.sink.ReportProxy
import app.analytics.strings.TextDecoder
import app.animation.AnimationViewModel
import app.boost.BaseBoostFragment
import app.common.view.applyColor
import app.lifecycle.util.AppContextHolder as AppGlobals
import app.crash.report.BackgroundAppKiller
import app.feed.model.ResultConsumer
import app.image.ImageLoader
import app.image.transform.CornerTransform
import app.lifecycle.util.AppContextHolder
import app.log.Log2
import app.ui.binding3.BoostBinding
import app.ui.coroutine.launchSafely
import app.ui.mvvm.BaseViewModel
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

open class BoostFragment : BaseBoostFragment() {

    companion object {
        init { StringDecoder.decode(byteArrayOf(), 11) }
    }

    override fun getViewModel(): BaseViewModel = ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)

    override fun initView() {
        val appBar = (mBinding as BoostBinding).appBar
        appBar.container.applyColor(android.R.color.transparent)
        appBar.toolbar.apply {
            title = (mModel as AnimationViewModel).getTitleInfo().title
            navigationIcon = ResourcesCompat.getDrawable(
                resources, app.animation.R.drawable.logo_pro, null
            )
            setNavigationOnClickListener(
                BackButtonListener(this@BoostFragment)
            )
        }
    }

    var startMemory = 0f

    fun getAvailableMemory(): Float {
        val am = BackgroundAppKiller.getActivityManager()
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // availMem is in bytes, so dividing by 1024*1024 gives MiB: 2147483648 bytes becomes
        // 2048.0.
        return mi.availMem / (1024f * 1024f)
    }

    /**
     * Scoped to this fragment, unlike getViewModel's activity-scoped model, and created on first
     * access.
     */
    val stateHolder: StateHolder by lazy {
        ViewModelProvider(this).get(StateHolder::class.java)
    }

    // region abstract method

    override fun recordStartMemory(callback: ResultConsumer<Boolean>) {
        // Must run before cleanMemory, otherwise startMemory stays 0 and no event is reported.
        startMemory = getAvailableMemory()
        callback.accept(true)
    }

    /**
     * setResult does nothing until this is assigned.
     */
    var resultCallback: ResultConsumer<Boolean>? = null
    override fun setResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun cleanMemory(callback: ResultConsumer<Boolean>) {
        // Zero means recordStartMemory has not run, or it measured exactly 0, so only a warning is
        // logged. The callback still gets true on both branches.
        if (startMemory == 0f) {
            Log2.logFormattedWarn(
                TextDecoder.decode(byteArrayOf(), 209),
                StringDecoder.decode(byteArrayOf(), 47),
            )
        } else {
            val endMemory = getAvailableMemory()
            // Start minus end: 1500 MiB before and 1800 after gives -300.0, which is reported as
            // the string "-300.0".
            val saved = startMemory - endMemory
            val eventID = TextDecoder.decode(byteArrayOf(), 31)
            val eventValue = saved.toString()

            val map = ReportProxy.newMap(byteArrayOf(), 164, eventValue)
            map.put(TextDecoder.decode(byteArrayOf(), 236), eventID)
            map.put(StringDecoder.decode(byteArrayOf(), 20), eventValue)

            ReportProxy.sendEvent(
                AppContextHolder.application,
                StringDecoder.decode(byteArrayOf(), 36),
                map
            )
        }
        callback.accept(true)
    }

    override fun startScan(callback: ResultConsumer<Boolean>) {
        val envelope = (mModel as AnimationViewModel).getConfig().store.getEnvelope()
        val type = envelope?.code
        val animView = (mBinding as BoostBinding).animationView
        val iconColor = envelope?.iconColor

        (mModel as AnimationViewModel).playAnimation(animView, type, iconColor, callback)

        // Runs alongside the animation started above, and either path ends by passing true to the
        // same callback.
        stateHolder.launchSafely {
            val pkgs = stateHolder.loadPackages()
            // A null or empty list completes at once with true and skips the final animation pass.
            if (pkgs.isNullOrEmpty()) {
                callback.accept(true)
                return@launchSafely
            }
            // Integer division spreads about 3000 ms over the packages. Four packages give 750 ms
            // each, and more than 3000 packages give a delay of 0.
            val stubDelay = 3000 / pkgs.size
            // Views are touched on the main thread, and delay suspends the coroutine without
            // blocking that thread.
            withContext(Dispatchers.Main) {
                val iconView = (mBinding as BoostBinding).iconView
                val pm = iconView.context.packageManager
                pkgs.forEach {
                    val icon = it.applicationInfo.loadIcon(pm)
                    // 5dp corner radius converted to pixels
                    val radius = (ReportProxy.getDisplayMetrics(
                        byteArrayOf(), 202,
                        AppGlobals.component.getContext().resources
                    ).density * 5.0f + 0.5f).toInt()
                    ImageLoader.load(iconView)
                        .setDrawable(icon)
                        .transform(CornerTransform(radius))
                        .into(iconView)

                    val pkgName = it.packageName
                    // If killing one package fails, the stack trace is printed and the loop moves
                    // on to the next package.
                    try {
                        BackgroundAppKiller.getActivityManager().killBackgroundProcesses(pkgName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    delay(stubDelay.toLong())
                }
                (mModel as AnimationViewModel).playOnceWithCallback(
                    (mBinding as BoostBinding).animationView, callback
                )
            }
        }
    }

    override fun getLayoutId(): Int = app.animation.R.layout.layout_animation
    // endregion
}
