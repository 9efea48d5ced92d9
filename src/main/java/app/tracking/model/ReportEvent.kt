package app.tracking.model

import app.net.model.RiskProfile as DeviceProfile

/**
 * 上报事件
 * @property payload 上报数据
 * @property timestamp 事件触发的时间戳（毫秒）
 */
data class ReportEvent(
    val timestamp: Long = System.currentTimeMillis(),
    val payload: DeviceProfile
)
