/*
 * Marker interface that adds nothing to DefaultLifecycleObserver, whose callbacks all default to
 * doing nothing.
 */
package app.lifecycle.util

import androidx.lifecycle.DefaultLifecycleObserver

interface LifecycleObserver2 : DefaultLifecycleObserver
