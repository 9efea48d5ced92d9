/*
 * Asks, with a Context, whether something is enabled, with a variant that also takes a caller's
 * boolean.
 */
package app.gate.provider

import android.content.Context

interface FlagChecker {

    fun isEnabled(context: Context): Boolean

    fun isEnabledWithDefault(context: Context, enabled: Boolean): Boolean
}
