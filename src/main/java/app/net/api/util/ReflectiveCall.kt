/*
 * Wraps an object so reflective method calls can be chained: each call resolves a method on
 * targetClass, invokes it on target and returns a new wrapper around the result. Lookup first
 * tries public methods, inherited ones included. It then tries declared methods of any visibility,
 * walking up the superclass chain. Failures are rethrown as Exception rather than returned as
 * null.
 */
package app.net.api.util

import java.lang.reflect.Method

class ReflectiveCall(@JvmField var target: Any?) {

    @JvmField
    var targetClass: Class<out Any>? = target?.javaClass

    fun call(
        name: String
    ) = call(name, arrayOf<Any>())

    companion object

    /** Stands in for the type of a null argument when a method is looked up by argument types. */
    inner class Placeholder

    /**
     * targetClass is used when set, otherwise the target's own class.
     */
    fun findMethod(name: String, paramTypes: Array<Class<out Any>>): Method {
        val tc = targetClass ?: target?.javaClass
        try {
            return tc!!.getMethod(name, *paramTypes).apply {
                if (!isAccessible) {
                    isAccessible = true
                }
            }
        } catch (e: Exception) {
            // Fall back to declared methods, walking up the superclasses
            var myTc: Class<*>? = tc
            while (true) {
                try {
                    return myTc!!.getDeclaredMethod(name, *paramTypes).apply {
                        if (!isAccessible) {
                            isAccessible = true
                        }
                    }
                } catch (nsmE: NoSuchMethodException) {
                    // Reaching the top of the hierarchy without a match rethrows with the message
                    // from the failed public lookup.
                    myTc = myTc?.superclass ?: throw Exception(e.message)
                }
            }
        }
    }

    /**
     * Passes empty parameter types, so a method is first looked up as taking no parameters before
     * the argument-type fallback is tried.
     */
    fun call(
        name: String,
        args: Array<Any>
    ) = call(name, arrayOf(), args)

    fun call(
        name: String,
        paramTypes: Array<Class<out Any>>,
        args: Array<Any>
    ): ReflectiveCall {

        val method: Method = try {
            findMethod(name, paramTypes)

        } catch (e: Exception) {

            // The fallback builds the parameter types from each argument's runtime class.
            val argTypes = args.map { it?.javaClass ?: Placeholder::class.java }.toTypedArray()
            try {
                findMethod(name, argTypes)
            } catch (e: Exception) {
                throw Exception(e)
            }
        }

        return try {
            var returned: Any? = null
            // For example, on a list, call("clear") wraps the same list again so calls keep
            // chaining on it, while call("size") wraps the returned Integer.
            if (method.returnType == Void.TYPE) {
                method.invoke(target, *args)
                ReflectiveCall(target!!)
            } else {
                method.invoke(target, *args).let { its ->
                    returned = its
                    ReflectiveCall(returned)
                }
            }
        } catch (e: Exception) {
            throw Exception(e)
        }
    }

}
