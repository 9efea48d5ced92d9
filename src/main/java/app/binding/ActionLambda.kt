package app.binding

import app.storage.config.ContentItem
import app.storage.config.UiEvent
import app.core.util.ScopeHolder
import com.ads.SettingsViewModel
import kotlinx.coroutines.launch

class ActionLambda(
    val owner: SettingsViewModel,
    val target: ContentItem
) : (UiEvent) -> Unit {

    override fun invoke(p1: UiEvent) {
        when (p1) {
            UiEvent.DELETED -> {
                // Only an item that is still selected gets the background job
                if (owner.selectedItems.contains(target)) {
                    ScopeHolder.mainScope.value.launch {
                        removeItemJob(owner, target)
                    }
                }
            }
            UiEvent.PERMISSION_REQUIRED -> {
                // Stash the update so the owner can run it later.
                owner.pendingAction = StateUpdateLambda(
                    owner,
                    target
                )
            }
            else -> {}
        }
    }
}
