/*
 * Base for dialog fragments that inflate their content through a subclass-supplied data binding,
 * then size, place and dim the dialog window in onStart from overridable hooks. showDialog lazily
 * creates one LifecycleDialogObservable per fragment and reuses it. setResult forwards a result
 * code to that observable and does nothing if showDialog has not run yet.
 */
package app.ui.dialog.rx

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.lifecycle.binding.rx.LifecycleDisposable
import io.reactivex.rxjava3.core.Observable

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    val disposable: LifecycleDisposable by lazy { LifecycleDisposable(this) }

    /**
     * Negative values, including the default -1, leave the window's dim amount untouched; 0 or
     * more is applied in onStart.
     */
    var dimAmount: Float = -1f

    private var resultObservable: LifecycleDialogObservable? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getGravity(): Int = Gravity.CENTER

    fun showDialog(manager: FragmentManager, tag: String?): Observable<Any> {
        val observable = resultObservable ?: LifecycleDialogObservable(this).also { resultObservable = it }
        return observable.showDialog(manager, tag, this)
    }

    fun setResult(result: Int) {
        resultObservable?.emitResult(result)
    }

    /**
     * Returns null when createBinding returns null, and the fragment then has no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.decorView.setPadding(0, 0, 0, 0)
            window.setLayout(getDialogWidth(), getDialogHeight())
            window.setGravity(getGravity())
            if (dimAmount >= 0f) window.setDimAmount(dimAmount)
        }
    }
}
