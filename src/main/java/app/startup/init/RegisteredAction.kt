/*
 * Empty marker interface, extended by AppConstants and DialogCallback.
 */
package app.startup.init

interface RegisteredAction
