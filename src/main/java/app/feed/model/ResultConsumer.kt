/*
 * A functional interface that consumes one value of T and can be used as a Kotlin lambda.
 */
package app.feed.model

fun interface ResultConsumer<in T> {
    fun accept(value: T)
}
