/*
 * For each KvRecord, ignores the record, logs a decoded message and resets the view model's
 * currentPage to 1.
 */
package app.home.viewmodel

import app.log.Log2 as Logger
import app.storage.task.KvRecord
import com.xc.tqh.StringDecoder

class RefreshAction(val viewModel: HomeViewModel) : (KvRecord) -> Unit {
    override fun invoke(item: KvRecord) {
        Logger.info(StringDecoder.decode(byteArrayOf(), 167))
        viewModel.currentPage.value = 1
    }
}
