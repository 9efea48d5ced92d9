package app.session.core

/**
 * 懒加载持有者
 */
class LazyHolder private constructor() {
    companion object {
        val instance: LazyHolder by lazy { LazyHolder() }
    }
}
