/*
 * Exposes a boolean reference's setter as a callable one-argument function.
 */
package app.ads

import kotlin.jvm.internal.Ref

class BooleanRefSetter(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { flag.element = value }
}
