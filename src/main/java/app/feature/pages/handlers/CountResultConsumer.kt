/*
 * Takes a count from an Rx stream and logs it. In both branches it calls showPermissionDialog and
 * ListViewModel.subscribeUpdates. It passes false when the count is positive and true when it is
 * zero or below. A positive count also sends a decoded event through ReportProxy.
 */
package app.feature.pages.handlers

import app.common.text.codec.strings.ByteStrings
import app.analytics.sink.ReportProxy
import app.log.Log2 as Logger
import app.ui.viewmodel.ListViewModel
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class CountResultConsumer(val fragment: SearchFragment) :
    Consumer<Int> {

    override fun accept(o: Int?) {
        val count = o
        val fragment = fragment

        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 191) + count)
        // A null count throws NullPointerException here, after logging. The order of the dialog
        // and subscribeUpdates calls differs between the branches.
        if (count!! > 0) {
            ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 11))
            fragment.showPermissionDialog()
            (fragment.mModel as ListViewModel).subscribeUpdates(false)
        } else {
            Logger.logVerbose(
                ByteStrings.decode(
                    byteArrayOf(),
                    45
                )
            )
            (fragment.mModel as ListViewModel).subscribeUpdates(true)
            fragment.showPermissionDialog()
        }
    }
}
