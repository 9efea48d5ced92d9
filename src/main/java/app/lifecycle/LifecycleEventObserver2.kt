/*
 * Gives LifecycleEventObserver a second name in this package.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleEventObserver

typealias LifecycleEventObserver2 = LifecycleEventObserver
