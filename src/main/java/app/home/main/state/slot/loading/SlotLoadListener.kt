package app.home.main.state.slot.loading

import android.view.ViewGroup
import app.core.slot.load.manager.ads.Ads
import app.core.slot.load.manager.registry.Registry
import app.home.main.state.slot.log.AppLog

class SlotLoadListener(
    private val container: ViewGroup,
    private val slots: List<Registry.Slot>
) : Ads.Listener {
    override fun onResult(tag: String, shown: Boolean) {
        AppLog.get().log(tag + shown + slots + container.childCount)
    }
}
