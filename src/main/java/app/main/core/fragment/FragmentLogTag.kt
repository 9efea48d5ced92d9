/*
 * Declares an empty singleton object that has no members.
 */
package app.main.core.fragment

object FragmentLogTag
