package app.core.lib.function

fun interface OptionalConsumer<T> {
    fun accept(value: T)
}
