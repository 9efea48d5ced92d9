package app.cache.refresh

import app.log.Log2

// Creates the logger of [FeedStore].
object LazyValueFactory : () -> Log2.TaggedLog {
    override fun invoke(): Log2.TaggedLog = Log2.createTaggedLog()
}
