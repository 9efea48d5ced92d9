/*
 * Page screen that plays an animation for the model's current page and then preloads in the
 * background. initView sets the toolbar title, its icon and back navigation. loadPage logs an
 * event, starts the animation, hides the cover and launches a PagePreloader whose LoadCallback may
 * replay the animation.
 */
package app.ui.screen

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.animation.AdViewModel
import app.animation.PagePreloader
import app.feed.callback.DimenUtils
import app.feed.model.ResultConsumer
import app.store.kv.EventReporter
import app.system.ViewModelCoroutines
import app.ui.BaseBoostFragment
import app.ui.binding3.ScreenBinding
import com.android.boykwgwa.zvaykwjoy.R

open class PageFragment : BaseBoostFragment<AdViewModel, ScreenBinding>() {

    /**
     * The model is scoped to the activity, so ConfirmDialog and this fragment get the same
     * AdViewModel instance when they share an activity.
     */
    override fun getViewModel(): AdViewModel {
        return ViewModelProvider(requireActivity()).get(AdViewModel::class.java)
    }

    /**
     * Receives each notifyProgress value; while it is null, progress values are dropped.
     */
    var listener: ResultConsumer<Boolean>? = null

    override fun initView() {
        val real = mBinding.toolbarLayout
        DimenUtils.applyBackground(real.toolbarRoot, android.R.color.transparent)

        real.toolbar.apply {
            title = mModel.currentPage().title
            navigationIcon = ResourcesCompat.getDrawable(
                resources, R.drawable.`l17`, null
            )
            setNavigationOnClickListener(
                BackClickListener(this@PageFragment)
            )
        }
    }

    /**
     * Expects a PollTask; any other task type makes the cast throw.
     */
    override fun onPollTask(task: ResultConsumer<*>) {
        (task as BaseBoostFragment.PollTask).accept(true)
    }

    override fun notifyProgress(progress: Boolean) {
        listener?.accept(progress)
    }

    override fun onReadyTask(task: ResultConsumer<*>) {
        (task as BaseBoostFragment.ReadyTask).accept(true)
    }

    override fun loadPage(callback: ResultConsumer<*>) {
        EventReporter.logEvent(mModel.pageKey, mModel.currentPage().title)
        // latest() may return null, and then null resId and source are passed to playAnimation.
        val data = mModel.repository().animationData.latest()
        mModel.playAnimation(mBinding.lottieView, data?.resId, data?.source, callback)
        mModel.repository()
        mBinding.coverView.visibility = View.GONE
        // The wrapper keeps this loadPage callback, so a qualifying preload result replays the
        // animation with it.
        val loadCallback = LoadCallback(this@PageFragment, callback)
        mModel.repository()
        ViewModelCoroutines.launchSafely(
            mModel, PagePreloader(loadCallback, mModel, null)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.`rnk`
    }

    companion object {
    }

}
