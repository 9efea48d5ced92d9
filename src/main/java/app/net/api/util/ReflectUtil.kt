/*
 * Resolves and invokes members by name on one class stored in the shared targetClass, so
 * setTargetClass must run before any lookup, and every caller of this object sees the last class
 * set. findField and findMethod first try members declared on that class itself, of any
 * visibility. They then fall back to public members, inherited ones included, and make the result
 * accessible. call and readField build on these lookups, log failures as warnings and return null
 * instead of throwing.
 */
package app.net.api.util

import app.log.Log2
import app.strings.TextDecoder
import com.xc.tqh.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectUtil {

    @JvmField
    var targetClass: Class<out Any>? = null

    /**
     * Parameter types come from each argument's runtime class, so an Int argument yields
     * java.lang.Integer.
     */
    fun Array<Any>.toClasses() = map<Any, Class<out Any>> { it.javaClass }.toTypedArray()

    /**
     * Returns this object so the call can be chained, as in setTargetClass(c).call(...).
     */
    fun setTargetClass(tc: Class<out Any>) = this.also { targetClass = tc }

    /**
     * Lookup needs a method whose parameter types equal the arguments' runtime classes exactly;
     * obj is the receiver, or null for a static method.
     */
    fun <T> call(obj: Any?, name: String, args: Array<Any>) : T?{
        var returned: T? = null
        try {
            returned = findMethod(name, args.toClasses())?.invoke(obj, *args) as? T
        } catch (e: Exception) {
            Log2.logFormattedWarn(
                StringDecoder.decode(byteArrayOf(), 124),
                StringDecoder.decode(byteArrayOf(), 94) + e.message
            )
        }

        return returned
    }

    fun findField(name: String): Field? {
        var field: Field? = null
        try {
            // If targetClass is null, the resulting exception passes through both catch blocks, so
            // the method returns null.
            field = targetClass!!.getDeclaredField(name).apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            try {
                field = targetClass!!.getField(name).apply {
                    isAccessible = true
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                return null
            }
        }

        return field
    }

    fun findMethod(name: String, paramTypes: Array<Class<out Any>>): Method? {
        var method: Method? = null
        try {
            method = targetClass!!.getDeclaredMethod(name, *paramTypes).apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            try {
                method = targetClass!!.getMethod(name, *paramTypes).apply {
                    isAccessible = true
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                return null
            }
        }

        return method
    }

    /**
     * obj defaults to null, which reads a static field.
     */
    fun <T> readField(obj: Any? = null, name: String): T? {
        var returned : T? = null
        try {
            returned = findField(name)?.get(obj) as? T?
        } catch (e: Exception) {
            Log2.logFormattedWarn(
                TextDecoder.decode(byteArrayOf(), 184),
                TextDecoder.decode(byteArrayOf(), 153) + e.message
            )
        }

        return returned
    }
}
