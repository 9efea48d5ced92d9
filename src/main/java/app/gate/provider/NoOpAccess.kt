/*
 * Answers false to both flag queries whatever the context or requested value, without touching any
 * provider.
 */
package app.gate.provider

import android.content.Context

class NoOpAccess : FlagChecker {

    override fun isEnabled(context: Context): Boolean {
        return false
    }

    override fun isEnabledWithDefault(context: Context, enabled: Boolean): Boolean {
        return false
    }
}
