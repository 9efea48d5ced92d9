package app.databinding.mapper2

import android.app.Application
import app.cache2.StartupGuard
import app.feed.model.Predicate

internal class AdListener(
    private val application: Application,
) : Predicate<Any?, Boolean> {
    override fun apply(input: Any?): Boolean {
        StartupGuard.isBlocked(application)
        return false
    }
}
