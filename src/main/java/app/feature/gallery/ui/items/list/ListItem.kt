package app.feature.gallery.ui.items.list

data class ListItem(
    val type: Int,
    val title: String,
    val imageUrl: Any?
)
