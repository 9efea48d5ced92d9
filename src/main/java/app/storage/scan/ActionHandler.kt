/*
 * Single-method contract taking entries grouped by string key, an RxJava Consumer of MenuSection,
 * and an int sectionId.
 */
package app.storage.scan

import app.clean.data.entity.JunkEntry
import app.feed.model.MenuSection
import io.reactivex.rxjava3.functions.Consumer

interface ActionHandler {

    fun scan(groups: Map<String, List<JunkEntry>>, collector: Consumer<MenuSection>, sectionId: Int)
}
