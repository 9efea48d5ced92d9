package app.delay.task

import kotlinx.coroutines.delay

/** Suspends for 700 ms via [delay], then reports success. */
class DelayTask : suspend () -> Boolean {
  override suspend operator fun invoke(): Boolean {
    // Cancellation throws CancellationException here, so no result is ever returned then.
    delay(700)
    return true
  }
}
