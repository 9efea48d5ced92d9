package app.ui.media

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.geo.geocode.GeocodeAddress
import app.cache.refresh.FeedStore
import app.config.common.lib.base.args.ArgumentStore
import app.dialog.actions.PromptDialogFragment
import app.dialog.actions.PromptDialogFragment2
import app.security.crypto.string.codec.StringDecoder
import com.tencent.mmkv.MMKV
import com.xc.tqh.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object ConsentGate {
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
                                    if (ArgumentStore.shared == null) {
                                        ArgumentStore.shared = ArgumentStore(null)
                                    }
                                    ArgumentStore.shared!!.put(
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
