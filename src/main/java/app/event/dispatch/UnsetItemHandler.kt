/*
 * Acts as the linker for Bootstrap items in the registry. Its invoke never returns a class; it
 * always throws UninitializedPropertyAccessException, whatever the position or item.
 */
package app.event.dispatch

import app.ui.overlay.model.Bootstrap
import com.xc.tqh.StringDecoder
import kotlin.reflect.KClass

object UnsetItemHandler : Function2<Int, Bootstrap, KClass<*>> {
    // 访问未初始化的 lateinit 属性，总是抛出异常
    override fun invoke(p1: Int, p2: Bootstrap): KClass<*> {
        throw UninitializedPropertyAccessException(
            "lateinit property " + StringDecoder.decode(byteArrayOf(), 177) + " has not been initialized"
        )
    }
}
