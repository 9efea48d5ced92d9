/*
 * Picks an entry's root path, falling back to its file path or an empty string.
 */
package net.selrelix.model

import app.clean.data.entity.JunkEntry

object NameResolver {

    @JvmStatic
    fun pickName(entry: JunkEntry): String {
        val root = entry.rootPath
        return if (root.isNullOrEmpty()) entry.filePath.orEmpty() else root
    }
}
