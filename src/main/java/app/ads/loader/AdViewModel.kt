/*
 * Hides the detail fragment's bound view for one mapped action type, then resumes a suspended
 * coroutine with true.
 */
package app.ads.loader

import mappings.StatusOrdinalMap
import android.view.View
import app.feed.model.ResultConsumer
import app.lifecycle2.binding.ScreenBinding
import app.ui.overlay.model.content.ActionType
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 根据收到的操作类型隐藏页面视图，
 * 然后以 true 恢复挂起的协程。
 */
class AdViewModel(
    private val fragment: DetailFragment,
    private val continuation: Continuation<Boolean?>
) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // Any non-null argument that is not an ActionType throws here, so the coroutine is not
        // resumed.
        val actionType = o as ActionType?
        // 通过枚举序号映射表取得分支号，空值对应 -1
        val branch = if (actionType == null) -1 else StatusOrdinalMap.ordinalMap[actionType.ordinal]
        when (branch) {
            1 -> (fragment.binding as ScreenBinding).view.visibility = View.GONE
        }
        // Runs for every branch, including null input (-1), so the waiting caller resumes whether
        // or not the view was hidden.
        continuation.resumeWith(Result.success(true))
    }
}
