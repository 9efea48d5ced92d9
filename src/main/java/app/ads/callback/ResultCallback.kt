/*
 * Single-method interface reporting a Boolean outcome; being a fun interface, a Kotlin lambda can
 * implement it.
 */
package app.ads.callback

fun interface ResultCallback {
    fun onResult(result: Boolean)
}
