/*
 * Holds one mutable on/off switch, false until some caller sets it.
 */
package app.dynamicfeature.install

object ActionFlags {
    var enabled: Boolean = false
}
