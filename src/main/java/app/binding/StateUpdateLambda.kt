/*
 * Deferred action that, when invoked, applies the update for the stored item to the model.
 */
package app.binding

import app.storage.config.ContentItem
import com.ads.SettingsViewModel

class StateUpdateLambda(
    val model: SettingsViewModel,
    val target: ContentItem
) : () -> Unit {

    override fun invoke() {
        model.applyUpdate(target)
    }
}
