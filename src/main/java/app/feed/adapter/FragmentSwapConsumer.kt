/*
 * Shows the fragment carried by a result in the owner's fragment container, or the result's
 * message in the title when there is no fragment. The incoming value is cast without a check, so
 * an argument that is not a Result2 throws ClassCastException.
 */
package app.feed.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.crash.report.AppLogger
import app.crash.report.FragmentSwitcher
import app.support.strings.codec.bytes.ByteStrings
import app.support.views.helper.ValueUtils

/**
 * Shows the fragment carried by a [Result2] in [owner], or its message when there is none.
 */
class FragmentSwapConsumer(val owner: ContextWorker) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        val result: Result2<*> = value as Result2<*>

        AppLogger.logDebug(
            ByteStrings.decode(byteArrayOf(), 159),
            ByteStrings.decode(byteArrayOf(), 156) + result
        )

        // A non-null payload that is not a Fragment throws ClassCastException here, before any
        // view changes.
        val fragment: Fragment? = result.payload as Fragment?

        if (fragment != null) {
            val container: LinearLayout = owner.mBinding.container
            ValueUtils.setVisibility(byteArrayOf(), 107, container, View.GONE)
            FragmentSwitcher.showFragment(
                owner.childFragmentManager,
                fragment,
                owner.mBinding.fragmentContainer.id,
                ""
            )
        } else {
            owner.hideHeader()
            // With no fragment, the header and the empty view are both hidden, and a null message
            // leaves the title blank.
            owner.mBinding.emptyView.visibility = View.GONE
            owner.mBinding.titleView.text = result.message.orEmpty()
        }
    }
}
