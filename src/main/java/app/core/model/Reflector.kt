/*
 * Wraps a value so that reflective method calls can be chained. A wrapper around null stands for a
 * skipped or failed step.
 */
package app.core.model

class Reflector(val target: Any?) {

    fun call(name: String, types: Array<out Class<*>>, args: Array<out Any?>): Reflector {
        val owner = target ?: return Reflector(null)
        // When the target is itself a Class, its methods are looked up there and invoked with a
        // null receiver, as static calls.
        val type = if (owner is Class<*>) owner else owner.javaClass
        return try {
            // getDeclaredMethod sees only methods declared on that exact class, not inherited
            // ones. A miss falls into the catch and yields a null wrapper.
            val method = type.getDeclaredMethod(name, *types)
            method.isAccessible = true
            Reflector(method.invoke(if (owner is Class<*>) null else owner, *args))
        } catch (e: Exception) {
            Reflector(null)
        }
    }
}
