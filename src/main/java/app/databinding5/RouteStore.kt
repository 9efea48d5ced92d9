/*
 * Resolves a path to a target. A registered entry takes precedence, and registering the same path
 * again replaces it; otherwise ARouter builds and navigates the path. The companion delegates to
 * one lazily created shared store.
 */
package app.databinding5

import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.ConcurrentHashMap

class RouteStore {
    private val routes = ConcurrentHashMap<String, Any>()

    fun register(path: String, target: Any) {
        routes[path] = target
    }

    fun navigate(path: String): Any? = routes[path] ?: ARouter.getInstance().build(path).navigation()

    companion object {
        val instance: RouteStore by lazy { RouteStore() }

        fun navigate(path: String): Any? = instance.navigate(path)
    }
}
