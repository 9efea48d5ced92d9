/*
 * Sets up an intro card screen as a fragment that uses data binding and a clock view model shared
 * with its activity. In onActivityCreated it binds the view model, posts an image task, starts a
 * background feed request whose results reach the main thread, adds a child fragment, records a
 * tracking event, starts a countdown and observes intro state, all tied to the view's lifecycle.
 * The title text is set earlier, in onViewCreated.
 */
package app.animation.lifecycle.screen.home.clock.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.animation.lifecycle.databinding.CardViewHolder
import app.clock.ClockViewModel
import app.animation.services.locator.ContainerHolder
import app.lifecycle.util.BaseBindingFragment
import app.core.data.remote.feed.FeedRequest
import app.cache.refresh.LiveDataHolder
import app.cache.refresh.ModelValueConsumer
import app.cache.refresh.ResponseMapper
import app.cache.refresh.ResponseUnwrapper
import app.feature.content.provider.fragments.FragmentProvider
import app.feed.callback.DimenUtils
import app.timer.state.CountdownState
import com.android.animation.app.R
import com.xc.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The binding is created as CardViewHolder and cast back to that type wherever its views are used.
 */
class AppConstants: BaseBindingFragment<ViewDataBinding>(){

    companion object AnimationState

    /**
     * View model shared with the host activity.
     */
    val viewModel: ClockViewModel by lazy {
        // The provider is keyed to the activity, so the first access must come after the fragment
        // is attached, or requireActivity throws.
        ViewModelProvider(requireActivity())[ClockViewModel::class.java]
    }

    override fun initLayout() {
        // No extra layout setup needed.
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as CardViewHolder).setViewModel(viewModel)

        val stamp = (binding as CardViewHolder).imageView
        // Posting queues the task on the view's message queue, so it runs later rather than during
        // this call.
        stamp.post(ImageReadyTask(stamp, this))

        val flowable = Flowable.just(1)
            .flatMap(FeedRequest)
            .subscribeOn(Schedulers.io())
        // FeedRequest runs on the io scheduler, and the unwrapped, mapped results are delivered to
        // ModelValueConsumer on the main thread.
        flowable.toObservable()
            .flatMap(ResponseUnwrapper)
            .map(ResponseMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ModelValueConsumer)

        val fragment = FragmentProvider.getInstance().getFragment(
            0, StringDecoder.decode(byteArrayOf(), 162)
        )
        // The child is added only when the provider returns one; commitAllowingStateLoss still
        // commits if the state has already been saved.
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.t7m, fragment,
                    StringDecoder.decode(byteArrayOf(), 202)
                )
                .commitAllowingStateLoss()
        }

        // The event text is stored XOR-chained; undo the chain before use.
        val eventBytes = byteArrayOf(
            24, 121, 13, 121, 28, 110, 23, 84, 60, 93, 47, 72, 45, 126,
            29, 111, 10, 111, 1, 33, 66, 48, 85, 52, 64, 37, 65
        )
        // Going from the end down means each byte is XORed with a predecessor that is still in its
        // stored form; for stored [3, 5], index 1 becomes 5 xor 3 = 6.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 122).toByte()
        val event = String(eventBytes, Charsets.UTF_8)
        ContainerHolder.get().tracker.track("", event, null)

        // Observers tied to the view lifecycle stop when the view is destroyed, even if the
        // fragment stays alive.
        val lifecycle = viewLifecycleOwner.lifecycle
        val countdown = CountdownState()
        countdown.millis = 2800L
        DimenUtils.attach(lifecycle, CountdownObserver(countdown, this))

        LiveDataHolder.stateLiveData.observe(viewLifecycleOwner, IntroStateObserver(this))

        scope.launch {
            viewModel.tick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as CardViewHolder).titleText.text = StringDecoder.decode(byteArrayOf(), 224)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return CardViewHolder.inflate(
            inflater,
            container,
            false
        )
    }

}
