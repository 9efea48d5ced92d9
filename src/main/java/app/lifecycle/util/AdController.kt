package app.lifecycle.util

import app.di.ModuleAdapter

// Holds the module graph that AdViewModel.setup installs once; the app reads it as AppContextHolder.component.
object AdController {
    @Volatile
    var pollTask: ModuleAdapter? = null
        set(value) {
            field = value
            if (value != null) AppContextHolder.component = value
        }
}
