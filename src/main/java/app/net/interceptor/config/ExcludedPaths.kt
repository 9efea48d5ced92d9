/*
 * Holds one shared, mutable list of path strings that SignedParamInterceptor compares each request
 * path against for exact equality.
 */
package app.net.interceptor.config

class ExcludedPaths {
    companion object {
        @JvmField
        val excludedPaths = arrayListOf<String>()
    }
}
