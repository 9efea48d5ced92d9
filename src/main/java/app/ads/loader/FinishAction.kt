package app.ads.loader

import app.feed.model.ResultConsumer

/**
 * Makes sure at least 8 seconds have passed since [startTime] before the success callback is called.
 *
 * @param startTime The timestamp when the process began.
 * @param callback The callback to be invoked upon completion.
 * @param timer The dialog used to wait out the remaining time.
 */
internal class FinishAction(
  private val startTime: Long,
  private val callback: ResultConsumer<Boolean>,
  private val timer: ActionDialogFragment2,
) {

  /**
   * 종료 단계를 처리합니다. 최소 로딩 시간을 준수하고 성공 콜백을 호출합니다.
   */
  suspend fun finish() {
    // Elapsed milliseconds; a start time later than now makes this negative, so the wait below
    // exceeds 8000.
    val taken = System.currentTimeMillis() - startTime
    // Wait out the rest of the 8 seconds if less time has passed.
    if (taken <= 8000) {
      // Example: 3000 ms elapsed waits 5000 ms, and exactly 8000 passes a zero timeout.
      ActionDialogFragment2.runWithTimeout(timer, 8000 - taken)
    }
    // 성공 콜백을 호출합니다.
    callback.accept(true)
  }
}
