/*
 * Suspending job that clears the dialog binding's store, waits 500 ms, sets result code -1,
 * refreshes PlatformFacade and then dismisses the dialog, allowing state loss.
 */
package app.agreement.ui

import app.mmkv.MmkvStore
import app.startup.proxy.AdViewModel as PlatformFacade
import app.storage.task.SharedPrefs
import app.util.text.TextCodec
import kotlinx.coroutines.delay

internal class DelayedDismissJob(private val dialog: ItemListDialogFragment) {
    suspend fun run() {
        val session = dialog.binding
        session.store.clear()
        delay(500L)
        dialog.setResultCode(-1)
        // The time is read once, so MMKV and SharedPrefs receive the same value.
        val timestamp = System.currentTimeMillis()
        MmkvStore.getInstance().setUserId(timestamp)
        SharedPrefs.putLong(TextCodec.decode(byteArrayOf(), 183), timestamp)
        PlatformFacade.refresh()
        dialog.dismissAllowingStateLoss()
    }
}
