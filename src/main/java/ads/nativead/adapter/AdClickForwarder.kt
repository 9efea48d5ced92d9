/*
 * Passes the kind of each received tagged value on to the owning adapter's click handler.
 */
package ads.nativead.adapter

import app.feed.model.ResultConsumer
import app.ui.overlay.model.TaggedValue

class AdClickForwarder(val owner: NativeAdAdapter) :
    ResultConsumer<TaggedValue<*>> {
    override fun accept(o: TaggedValue<*>) {
        owner.clickHandler.accept(o.kind)
    }
}
