package app.core.slot.load.manager.model.entry

class TabKey(val tag: String, val type: Int) {
    override fun toString(): String = "$tag:$type"
}
