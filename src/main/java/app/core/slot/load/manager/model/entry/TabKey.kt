package app.core.slot.load.manager.model.entry

data class TabKey(val tag: String, val type: Int)
