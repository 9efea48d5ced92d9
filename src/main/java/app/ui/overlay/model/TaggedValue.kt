package app.ui.overlay.model

data class TaggedValue<T>(val value: T, val kind: NewsTabItem.ActionType, val label: String)
