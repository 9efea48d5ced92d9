/*
 * Declares an empty Kotlin object: a singleton holding no members.
 */
package app.util.reflect

object AppKeys
