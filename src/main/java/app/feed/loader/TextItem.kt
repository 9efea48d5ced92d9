package app.feed.loader

/**
 * Kotlin class representing a simple item in a list.
 * Contains a single String field.
 */
class TextItem(var text: String = "") {
}
