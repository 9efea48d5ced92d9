package app.dialog.actions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.android.client.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import app.analytics.sink.ReportProxy
import app.cache.refresh.FeedStore
import app.common.text.ByteStrings
import app.databinding.content.PromptBinding
import app.lifecycle.await.showFragmentToast
import app.lifecycle.util.RouteTarget as BaseDialogFragment
import app.ui.dialog.rx.LifecycleDialogObservable

class PromptDialogFragment(val type: Int = 1002) : BaseDialogFragment() {
    var presenter: LifecycleDialogObservable?= null
    private var binding: PromptBinding?= null
    private var subscription: Disposable?= null

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        if (presenter == null)
            presenter = LifecycleDialogObservable(this)
        return presenter!!.showDialog(manager, tag, this).cast(Int::class.javaObjectType)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromptBinding.inflate(inflater, container,false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PromptDialog)
        ReportProxy.getInstance()
            .send(ByteStrings.decode(byteArrayOf(), 120))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Type 1001 makes the dialog non-cancelable
        isCancelable = type != 1001
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val currentTimeMillis = System.currentTimeMillis()
        subscription = FeedStore.fetchItemsWithInit(requireContext())
            .compose(lifecycleProvider.untilDisposed())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorDismissLambda(this, currentTimeMillis),
                onNext = {
                    FeedStore.addItem(it)
                    FeedStore.postResult(it)
                    showFragmentToast(this, ByteStrings.decode(byteArrayOf(), 67) + it.streetNumber)
                    presenter?.emitResult(DialogInterface.BUTTON_POSITIVE)
                    dismissAllowingStateLoss()
                    ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 203))
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }
}
