/*
 * Suspend function object that ignores its coroutine scope and returns BackgroundAppKiller's
 * installed user package list.
 */
package app.boost.ui

import app.crash.report.BackgroundAppKiller
import kotlinx.coroutines.CoroutineScope

class SuspendScopeLambda : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return BackgroundAppKiller.getInstalledUserPackages()
        }
    }
