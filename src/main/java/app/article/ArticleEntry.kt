/*
 * Mutable record for one article, holding its type, several text fields for the article and its
 * essay, a duration text and optional flags.
 */
package app.article

class ArticleEntry(
    @JvmField val type: Int,
    var title: CharSequence,
    var comment: CharSequence,
    var content: CharSequence,
    var essayPb: CharSequence,
    var essayTitle: CharSequence,
    var essayComment: CharSequence,
    var essayContent: CharSequence,
    var durations: CharSequence,
    @JvmField val isNew: Boolean = false,
    @JvmField val flags: Int = 0
) {
    /**
     * Starts at 0 and is not a constructor parameter, so callers set it after creation.
     */
    var matchIndex: Int = 0

    var order: Int = 0

    var url: String = ""
}
