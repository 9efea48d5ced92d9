package app.model

data class SearchEntry(
    var keyword: String,
    val url: String,
    var pinned: Boolean
)
