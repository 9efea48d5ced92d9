package app.network.connectivity.monitor

import app.ads.core.model.remote.config.AppConfig

/**
 * 重试延迟
 */
private suspend fun retryDelay(
    appVersion: String,
    appConfig: AppConfig,
    networkMonitor: NetworkMonitor
) {
    val retryCount = AppRepository.getInstance().saveEntry(appVersion)
    if (retryCount == 0) {
        val delayMs = appConfig.getIntervalSeconds() * 1000L
        networkMonitor.scheduleReconnect(delayMs)

    } else {
        networkMonitor.getReceiver().record("", retryCount)
    }
}
