/*
 * Binds a unit of work, supplied by subclasses through getTask, canStart and startWork, to an
 * Android lifecycle and an overlay host. Lifecycle callbacks and setState share the state field
 * and the closed and inProgress flags. ON_CREATE starts the work when shouldStart allows it.
 * ON_RESUME calls tryStart once the task has a response, and tryStart runs canStart only when the
 * object is open, idle and its owner is resumed. tryDismiss attaches a host and reopens the
 * object, while close, reached directly or through a terminal state, detaches it.
 */
package app.activity.tracking

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.provider.splash.SplashProvider
import app.ads.holder.ActivityInfo2
import app.ads.holder.BaseBuilder as ViewHost
import app.ads.listener.BaseAdTask
import app.logging.log
import app.strings.codec.StringCodec
import app.ui.overlay.host.Dismissable
import app.ui.overlay.host.OverlayHost
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor owner takes priority in findOwner; when it is null, the owner is searched for
 * through the viewHost context.
 */
abstract class BaseBuilder(
    val lifecycleOwner: LifecycleOwner?
) : Dismissable, LifecycleObserver {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    var viewHost: ViewHost = ViewHost()
    /**
     * Holds the result of the last canStart call in tryStart and is cleared by tryDismiss; while
     * true, tryStart returns early.
     */
    val inProgress = AtomicBoolean(false)
    var state: ActivityInfo2 = ActivityInfo2.INITIALIZED
    /**
     * Set by close and by onDestroy, cleared by tryDismiss; while true, tryStart does nothing.
     */
    var closed = AtomicBoolean(false)

    abstract fun getTask(): BaseAdTask

    abstract fun canStart(): Boolean

    abstract fun startWork()

    /**
     * Stores the state first, so tryStart and close see the new value; ON_RESUME triggers a start
     * attempt, and FAILED, BUILD, DESTROYED and DISMISSED all close.
     */
    open fun setState(newState: ActivityInfo2, reason: String) {
        state = newState
        when (state) {
            ActivityInfo2.ON_RESUME -> tryStart()
            ActivityInfo2.FAILED, ActivityInfo2.BUILD, ActivityInfo2.DESTROYED, ActivityInfo2.DISMISSED -> close()
            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        SplashProvider.INSTANCE.log(
            StringDecoder.decode(byteArrayOf(), 69),
            StringCodec.decode(byteArrayOf(), 155) + shouldStart()
        )

        if (shouldStart()) {
            startWork()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SplashProvider.INSTANCE.log(
            StringDecoder.decode(byteArrayOf(), 202),
            StringCodec.decode(byteArrayOf(), 177) + state
        )
        // compareAndSet lets the DESTROYED transition run at most once, and skips it entirely if
        // close already set the flag.
        if (closed.compareAndSet(false, true)) {
            setState(ActivityInfo2.DESTROYED, "")
        }
    }

    fun shouldStart(): Boolean {
        // states matched by their declaration position in ActivityInfo2
        val stateAllows =
            when (state.ordinal) {
                // These ordinals follow ActivityInfo2's declaration order, so reordering that enum
                // changes which states allow a start.
                0, 4, 9, 10, 11 -> true
                else -> false
            }
        val noResponse = getTask().response == null
        SplashProvider.INSTANCE.log(
            StringDecoder.decode(byteArrayOf(), 131),
            StringDecoder.decode(byteArrayOf(), 12) + state + StringDecoder.decode(byteArrayOf(), 152) + noResponse
        )
        // Work starts only before any response exists, which is the opposite of the response check
        // in onResume.
        return stateAllows && noResponse
    }

    // find lifecycle owner
    fun findOwner(): LifecycleOwner? {
        var lifecycleOwner: LifecycleOwner? = lifecycleOwner
        // An explicit owner wins; otherwise the ContextWrapper chain is unwrapped through
        // baseContext until a FragmentActivity is found.
        if (lifecycleOwner == null) {
            var context = viewHost.getContext()
            while (context != null) {
                if (context is FragmentActivity) {
                    lifecycleOwner = context
                    break
                } else if (context is Activity) {
                    // A plain Activity, Application or Service stops the search, so the result
                    // stays null.
                    break
                } else if (context is Application)
                    break
                else if (context is Service)
                    break
                else if (context is ContextWrapper) {
                    context = context.baseContext
                    continue
                }
                // Any other non-wrapper context ends the loop with no owner.
                context = null
            }
        }
        return lifecycleOwner
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The enum comparison uses declaration order, so any state declared after ON_RESUME also
        // counts.
        val atLeastResumed = state >= ActivityInfo2.ON_RESUME
        val hasResponse = getTask().response != null
        SplashProvider.INSTANCE.log(
            StringDecoder.decode(byteArrayOf(), 29),
            StringCodec.decode(byteArrayOf(), 141) + state + StringDecoder.decode(byteArrayOf(), 11) + hasResponse
        )
        val started = atLeastResumed && hasResponse
        SplashProvider.INSTANCE.log(
            StringCodec.decode(byteArrayOf(), 159),
            StringDecoder.decode(byteArrayOf(), 177) + started
        )
        if (started) tryStart()
    }

    open fun tryStart() {
        SplashProvider.INSTANCE.log(StringCodec.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 108))

        // The guards run in a fixed order: closed, then inProgress, then the owner's lifecycle.
        if (closed.get()) {
            SplashProvider.INSTANCE.log(
                StringCodec.decode(byteArrayOf(), 161),
                StringDecoder.decode(byteArrayOf(), 242)
            )
            return
        }

        if (inProgress.get()) {
            SplashProvider.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 50), StringCodec.decode(byteArrayOf(), 59))
            return
        }

        // check life cycle
        findOwner()?.lifecycle?.let {
            // only go on while the owner is resumed
            if (it.currentState != Lifecycle.State.RESUMED) {
                SplashProvider.INSTANCE.log(
                    StringDecoder.decode(byteArrayOf(), 169),
                    StringCodec.decode(byteArrayOf(), 187) + it.currentState + "]"
                )
                return
            }
        }

        // start task here
        try {
            val canStart = canStart()
            // A false result leaves inProgress clear, so a later resume can try again.
            inProgress.set(canStart)
            SplashProvider.INSTANCE.log(
                StringCodec.decode(byteArrayOf(), 205),
                StringCodec.decode(byteArrayOf(), 163) + canStart + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // FAILED routes through setState to close, so further tryStart calls return at the
            // closed check.
            setState(ActivityInfo2.FAILED, e.message ?: "")
            SplashProvider.INSTANCE.log(
                StringCodec.decode(byteArrayOf(), 94),
                StringCodec.decode(byteArrayOf(), 105) + e.message
            )
        }
    }

    override fun tryDismiss(host: OverlayHost): Boolean {
        // Reopens the object and drops any previous host before the new host is registered under
        // this object's toString tag.
        closed.set(false)
        viewHost.releaseHost()
        inProgress.set(false)
        host.handle(tag = toString())
        viewHost.host = host
        if (findOwner()?.lifecycle.also {
                // Removing before adding avoids double registration, and adding again makes the
                // lifecycle replay events up to its current state, which can invoke onCreate and
                // onResume.
                it?.removeObserver(this)
                it?.addObserver(this)
            } == null) {
            // Without an owner no events arrive, so onResume is called directly; the method
            // returns true in both cases.
            onResume()
        }
        return true
    }

    override fun close() {
        SplashProvider.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 31), StringCodec.decode(byteArrayOf(), 180))
        // Setting closed first makes any tryStart that runs from now on return immediately.
        closed.set(true)
        findOwner()?.lifecycle?.removeObserver(this)
        viewHost.releaseHost()
    }
}
