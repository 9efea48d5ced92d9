/*
 * Immutable value holding one media entry's text, path, size, timestamp, tag and optional icon.
 */
package app.article

import android.graphics.drawable.Drawable

data class MediaItem(
    val title: String,
    val subtitle: String,
    val path: String,
    val size: Long,
    val icon: Drawable?,
    val timestamp: Long,
    val tag: String
)
