package app.storage.reflect

import app.log.Log2
import app.text.ByteStrings
import com.xc.tqh.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectUtils {

    @JvmField
    var targetClass: Class<*>? = null

    init {
        // The decoded value is not kept.
        ByteStrings.decode(byteArrayOf(), 204)
    }

    fun <T> call(target: Any?, methodName: String, args: Array<Any>): T? {
        var result: Any? = null
        try {
            val method = findMethod(methodName, classesOf(args))
            if (method != null) {
                result = method.invoke(target, *args)
            }
        } catch (e: Exception) {
            Log2.logFormattedWarn(ByteStrings.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 195) + e.message)
        }
        return result as T?
    }

    fun findMethod(methodName: String, paramTypes: Array<Class<*>>): Method? {
        try {
            val method = targetClass!!.getDeclaredMethod(methodName, *paramTypes)
            method.isAccessible = true
            return method
        } catch (e: Exception) {
            try {
                val method2 = targetClass!!.getMethod(methodName, *paramTypes)
                method2.isAccessible = true
                return method2
            } catch (e2: Exception) {
                e2.printStackTrace()
                return null
            }
        }
    }

    fun <T> getFieldValue(target: Any?, fieldName: String): T? {
        var field: Field? = null
        try {
            field = targetClass!!.getDeclaredField(fieldName)
            field.isAccessible = true
        } catch (e: Exception) {
            try {
                field = targetClass!!.getField(fieldName)
                field.isAccessible = true
            } catch (e2: Exception) {
                e2.printStackTrace()
                field = null
            }
        }
        return try {
            val field2 = field ?: return null
            field2[target] as T?
        } catch (e: Exception) {
            Log2.logFormattedWarn(ByteStrings.decode(byteArrayOf(), 225), ByteStrings.decode(byteArrayOf(), 179) + e.message)
            null
        }
    }

    fun classesOf(items: Array<Any>): Array<Class<*>> {
        val classes = ArrayList<Class<*>>(items.size)
        for (item in items) {
            classes.add(item.javaClass)
        }
        return classes.toTypedArray()
    }
}
