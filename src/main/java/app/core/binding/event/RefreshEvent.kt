package app.core.binding.event

/** Posted on the EventBus when a restored item changes the gallery's content. */
class RefreshEvent(val refresh: Boolean)
