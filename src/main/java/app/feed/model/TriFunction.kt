/*
 * A functional interface mapping three inputs to one result. The third parameter is named r but
 * typed V.
 */
package app.feed.model

fun interface TriFunction<in T, in U, in V, out R> {
    fun apply(t: T, u: U, r: V): R
}
