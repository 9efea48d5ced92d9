package app.util.log

import android.content.Context

import app.common.text.codec.impl.StringCipher
import app.log.Log2
import com.xc.tqh.StringDecoder

/**
 * Looks up a two-parameter method on the context's class by name and invokes it reflectively; failures are logged.
 */
fun invokeWithTwoArgs(context: Context, arg1: Any, arg2: Any) {
    val contextClass = context.javaClass
    try {
        val firstType = Class.forName(StringCipher.decode(byteArrayOf(), 217))
        val secondType = Class.forName(StringCipher.decode(byteArrayOf(), 26))
        val method = contextClass.getMethod(StringDecoder.decode(byteArrayOf(), 57), firstType, secondType)
        method.isAccessible = true
        method.invoke(context, arg1, arg2)
    } catch (e: Throwable) {
        Log2.error(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 213), e)
    }
}

/**
 * Looks up a one-parameter method on the context's class by name and invokes it reflectively; failures are logged.
 */
fun invokeWithOneArg(context: Context, arg1: Any) {
    val contextClass = context.javaClass
    try {
        val argType = Class.forName(StringDecoder.decode(byteArrayOf(), 231))
        val method = contextClass.getMethod(StringCipher.decode(byteArrayOf(), 114), argType)
        method.isAccessible = true
        method.invoke(context, arg1)
    } catch (e: Throwable) {
        Log2.error(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 152), e)
    }
}
