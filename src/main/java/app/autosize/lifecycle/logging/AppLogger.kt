/*
 * Singleton with no members that serves as the receiver for the debug extension function.
 */
package app.autosize.lifecycle.logging

object AppLogger
