/*
 * Runs an action only when a stored consent flag in the default MMKV store is true. Otherwise it
 * shows a prompt dialog. On RESULT_OK it stores the current feed item, or a new GeocodeAddress, in
 * the shared ArgumentStore and opens a second dialog; the action is not run on that path.
 */
package app.ui.media

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.geo.geocode.GeocodeAddress
import app.cache.refresh.FeedStore
import app.lifecycle.store.ArgumentStore
import app.dialog.actions.PromptDialogFragment
import app.dialog.actions.PromptDialogFragment2
import app.security.crypto.string.codec.StringDecoder
import com.tencent.mmkv.MMKV
import com.xc.tqh.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object ConsentGate {
    /**
     * Lazy, so the default MMKV instance is fetched on the first access to mmkvLazy.value.
     */
    val mmkvLazy = lazy { MMKV.defaultMMKV() }

    init {
        StringDecoder.decode(byteArrayOf(), 226)
    }

    // Without the stored flag, a prompt is shown instead of running onConsented
    @JvmStatic
    fun requireConsent(
        fm: FragmentManager,
        onConsented: () -> Unit
    ) {
        mmkvLazy.value
            .decodeBool(StringDecoder.decode(byteArrayOf(), 74), false)
            .takeIf { !it }
            ?.let {
                // Request code 1001 is passed to the dialog, and its single result is compared as
                // an Int with RESULT_OK.
                PromptDialogFragment(
                    1001
                ).showForResult(
                    fm,
                    StringDecoder.decode(byteArrayOf(), 9)
                ).subscribeBy(
                    onSuccess =
                        {
                            if (it.toInt() == Activity.RESULT_OK) {
                                (FeedStore.itemLiveData.value?.value
                                    ?: GeocodeAddress()).let {
                                    // Created on demand with a null argument when no shared
                                    // instance exists yet, so the put below has an instance to
                                    // write to.
                                    if (ArgumentStore.instance == null) {
                                        ArgumentStore.instance = ArgumentStore(null)
                                    }
                                    ArgumentStore.instance!!.put(
                                            TextDecoder.decode(byteArrayOf(), 48),
                                            it
                                    )
                                    PromptDialogFragment2().show(
                                        fm,
                                        TextDecoder.decode(byteArrayOf(), 154)
                                    )
                                }
                            }
                        }
                )
            } ?: onConsented()
    }
}
