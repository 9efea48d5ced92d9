/*
 * Decides whether to show a prompt dialog before resuming the flow through an AdRequest wrapped
 * around the received callback. A display config with privacy explicitly off, or a stored long
 * above 1000, logs an event and resumes at once with true. Otherwise FlagStore picks one of two
 * dialogs, and the dialog's result goes to an observer that holds a forwarding consumer.
 */
package app.fragment.handlers2

import app.log.Log2
import app.storage2.FlagStore
import app.binding.typed.TypedMarker
import app.feature.fragment.flow.dialogs.AlternatePromptDialog
import app.feature.fragment.flow.dialogs.DefaultPromptDialog
import app.feature.fragment.permission.AlternateDialogObserver
import app.feature.fragment.permission.DefaultDialogObserver
import app.feature.fragment.permission.ForwardingConsumer
import app.ads.splash.PermissionHelper
import app.mmkv.MmkvStore
import app.feed.model.ResultConsumer
import app.session.state.SessionManager
import app.text.codec.decode.impl.TextDecoder
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class PermissionResultHandler(
    private val host: ActivityHost
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        val callbackTarget = value as TypedMarker
        val activity = host.activity
        val callback = AdRequest(callbackTarget)
        val permissionHelper = PermissionHelper

        val config = SessionManager.getInstance().displayConfig
        // Only an explicit false takes the skip path; a null config yields true, so it goes on to
        // the checks below.
        val shouldUseAdPrompt = if (config?.isShowPrivacy == false) {
            Log2.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 161))
                .backend
                .logEvent("", StringDecoder.decode(byteArrayOf(), 117), null)
            false
        } else {
            true
        }

        if (!shouldUseAdPrompt) {
            callback.accept(true)
            return
        }

        // An absent key reads as 0 and fails the check below, so the dialog is shown; a stored
        // 1500 would skip it.
        val lastInstallTime = MmkvStore.getInstance().kv
            .getLong(StringDecoder.decode(byteArrayOf(), 3), 0L)

        // A stored value above 1000 skips the dialog
        if (lastInstallTime > 1000L) {
            permissionHelper.analytics()
                .backend
                .logFormatted("", TextDecoder.decode(byteArrayOf(), 149), null)
            callback.accept(true)
            return
        }

        val callbackCopy = ForwardingConsumer(callback)

        // Whichever dialog is chosen is shown under its own tag, and its emissions arrive on the
        // main thread at an observer given the forwarding consumer and the activity.
        if (FlagStore.isDisabled) {
            AlternatePromptDialog.newInstance()
                .showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 56))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = AlternateDialogObserver(callbackCopy, activity))
        } else {
            DefaultPromptDialog.newInstance()
                .showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 250))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = DefaultDialogObserver(callbackCopy, activity))
        }
    }
}
