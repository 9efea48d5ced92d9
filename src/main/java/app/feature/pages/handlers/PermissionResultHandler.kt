package app.feature.pages.handlers

import app.lifecycle.util.LifecycleTaskQueue

class PermissionResultHandler(private val enabled: Boolean, private val host: PermissionListFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (enabled && granted) {
            //获取数据
            host.fetchData()
        } else {
            (host.lifecycleHelper.value as LifecycleTaskQueue).enqueue(PermissionRequester(host))
        }
    }
}
