/*
 * A functional interface for a three-argument callback with no result. Its contravariant
 * parameters let broader handlers fit.
 */
package app.feed.model

fun interface FragmentCallback<in A, in B, in C> {
    fun onResult(target: A, result: B, code: C)
}
