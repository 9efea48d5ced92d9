/*
 * Writes cacheKey into the named cache file and returns the write's result; a null or empty key
 * skips the write and returns false.
 */
package app.cache.page.repository

import app.core.util.TextFileUtils

class CacheFileCheck(
    private val cacheKey: String?,
    private val cacheDir: AppConfig,
    private val fileName: String
) {
    suspend fun check(): Boolean {
        if (cacheKey.isNullOrEmpty()) return false

        val file = cacheDir.getCacheFile(fileName)
        return TextFileUtils.writeText(file.path, cacheKey)
    }
}
