package app.feature.gallery.ui.items.list

data class ItemList(
    val items: List<ListItem>?
)
