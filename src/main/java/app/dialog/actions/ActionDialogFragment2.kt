/*
 * Shows a non-cancelable, fully dimmed dialog that loads a geocoded address from FeedStore into
 * its binding. createBinding inflates the layout, keeps it in binding and hands the fragment to
 * four click listeners. onActivityCreated clears the texts, binds isLoading and posts
 * RetryRunnable. fetchData marks loading, then on the main thread fills the address and subtitle
 * from each result, or fixed texts on error.
 */
package app.dialog.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.cache.refresh.FeedStore
import app.databinding.content.AnimatedView
import app.geo.geocode.GeocodeAddress
import app.security.strings.StringCipher
import app.ui.dialog.rx.BaseDialogFragment
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ActionDialogFragment2 : BaseDialogFragment() {

    lateinit var binding: AnimatedView
    /**
     * Holds the last address from fetchData; stays null until a first result arrives.
     */
    var response: GeocodeAddress? = null
    /**
     * Starts false; it is bound to the layout and observed by AnimationClearObserver.
     */
    val isLoading = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dimAmount = 1f
        // With this false, back presses and outside touches don't close the dialog.
        setCancelable(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        AnimatedView.inflate(inflater, container, false).apply {
            // Stored first because fetchData and onActivityCreated use binding, which throws if
            // read before createBinding runs.
            binding = this
            dismissButton.setOnClickListener(DismissClickListener(this@ActionDialogFragment2))
            selectButton.setOnClickListener(SelectClickListener(this@ActionDialogFragment2))
            mediaView.setOnClickListener(ActionClickListener(this@ActionDialogFragment2))
            openButton.setOnClickListener(OpenAndDismissClickListener(this@ActionDialogFragment2))
        }

    fun fetchData() {
        binding.setButtonText(StringDecoder.decode(byteArrayOf(), 106))
        isLoading.value = true
        // Tied to the fragment's disposable; doFinally runs ResetFlagAction after completion,
        // error or disposal.
        FeedStore.fetchItemsWithInit(requireContext())
            .compose(disposable.untilDisposed())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(ResetFlagAction(this))
            .subscribeBy(
                onError = {
                    binding.run {
                        setButtonText(StringDecoder.decode(byteArrayOf(), 39))
                        setAddress(StringCipher.decode(byteArrayOf(), 140))
                        setSubtitle(StringDecoder.decode(byteArrayOf(), 93))
                        executePendingBindings()
                    }
                },
                onNext = {
                    response = it
                    binding.run {
                        setButtonText(StringDecoder.decode(byteArrayOf(), 242))
                        setAddress(it.fullAddress)
                        setSubtitle(it.township)
                        executePendingBindings()
                    }
                }
            )
        // Runs at once so the first button text shows before any result.
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            setAddress("")
            setSubtitle("")
            bindLoading(isLoading)
        }
        isLoading.observe(viewLifecycleOwner, AnimationClearObserver(this))
        isLoading.value = true
        binding.root.post(RetryRunnable(this))
    }

    companion object {

        const val POSITION = 0

        init {
            // Result is not used; the call only runs once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
