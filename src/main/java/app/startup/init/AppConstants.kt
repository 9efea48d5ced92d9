/*
 * Marker interface with no members of its own that extends RegisteredAction.
 */
package app.startup.init

interface AppConstants : RegisteredAction
