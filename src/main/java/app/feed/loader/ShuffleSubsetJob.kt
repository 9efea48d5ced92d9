package app.feed.loader

// Takes at most the first ten loaded items and returns them in random order
internal suspend fun FeedViewModel.shuffleSubset(): List<TextItem> {
    return loadItems()
        ?.takeIf { it.isNotEmpty() }
        ?.run { if (size > 10) subList(0, 10) else this }
        .orEmpty()
        .shuffled()
}
