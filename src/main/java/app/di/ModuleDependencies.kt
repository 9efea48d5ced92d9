/*
 * Holds the two constructor-supplied objects that this package's provider factories take as a
 * parameter.
 */
package app.di

import app.lifecycle.util.AdViewModel as AppInitializer
import app.lifecycle.util.LifecycleObserver2

class ModuleDependencies(
    val dependency: AppInitializer,
    val adapter: LifecycleObserver2
)
