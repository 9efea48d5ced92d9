/*
 * Sets the visibility value of the edit screen's frame from the kind of each incoming TaggedValue;
 * any other kind leaves the frame unchanged.
 */
package app.taldevia.ui.edit

import app.feed.model.ResultConsumer
import app.ui.binding3.EventEditBinding
import app.ui.overlay.model.TaggedValue
import core.text.helpers.outlined.ValueUtils

class StatusVisibilityConsumer(val fragment: EventEditFragment) : ResultConsumer<Any> {
    override fun accept(input: Any) {
        // Input that is not a TaggedValue throws ClassCastException here.
        val tagged = input as TaggedValue
        when (tagged.kind) {
            // STATUS_ONLY passes 0, while VALUE_ONLY and PAIR both pass 8.
            TaggedValue.Kind.STATUS_ONLY ->
                ValueUtils.applyVisibility(byteArrayOf(), 14, (fragment.mBinding as EventEditBinding).frame, 0)
            TaggedValue.Kind.VALUE_ONLY ->
                ValueUtils.applyVisibility(byteArrayOf(), 187, (fragment.mBinding as EventEditBinding).frame, 8)
            TaggedValue.Kind.PAIR ->
                ValueUtils.applyVisibility(byteArrayOf(), 139, (fragment.mBinding as EventEditBinding).frame, 8)
            else -> {}
        }
    }
}
