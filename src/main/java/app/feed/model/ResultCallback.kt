/*
 * A functional interface that consumes two values and returns nothing.
 */
package app.feed.model

fun interface ResultCallback<in A, in B> {
    fun accept(first: A, second: B)
}
