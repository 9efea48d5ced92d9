/*
 * Models a result as one of three states, each with an optional value and, for errors, a name.
 * Every subclass sets exactly one of the three flags to true, so callers can branch on the flags
 * instead of type checks.
 */
package app.lifecycle.binding.rx

/**
 *  结果状态：成功、失败或加载中
 */
sealed class Outcome<T>(val value: T? = null, val name: String? = null) {
    abstract val isSuccess: Boolean
    abstract val isError: Boolean
    abstract val isLoading: Boolean

    class Success<T>(value: T) : Outcome<T>(value) {
        override val isSuccess: Boolean = true
        override val isError: Boolean = false
        override val isLoading: Boolean = false
    }

    /**
     * The value is nullable, so an error can carry data or none next to its name.
     */
    class Error<T>(name: String, value: T?) : Outcome<T>(value, name) {
        val failed = true
        override val isSuccess: Boolean = false
        override val isError: Boolean = failed
        override val isLoading: Boolean = false
    }

    /**
     * Loading() carries no value, while Loading(previous) keeps one during loading.
     */
    class Loading<T>(value: T? = null) : Outcome<T>(value) {
        val loaded = true
        override val isSuccess: Boolean = false
        override val isError: Boolean = false
        override val isLoading: Boolean = loaded
    }
}
