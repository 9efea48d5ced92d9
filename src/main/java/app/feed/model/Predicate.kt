/*
 * A functional interface mapping T to R. The result type is not limited to Boolean.
 */
package app.feed.model

fun interface Predicate<in T, out R> {
    fun apply(input: T): R
}
