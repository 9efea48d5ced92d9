package app.cache.flush

import app.delay.task.AdContainer
import app.delay.task.ActionDialogFragment2
import app.delay.task.BooleanCallback
import app.delay.task.CalendarFragment
import app.delay.task.ConfigStore
import app.delay.task.ConstantRegistry
import app.delay.task.ContextWorker
import app.delay.task.DefaultStyleProvider
import app.delay.task.HighlightTab
import app.delay.task.MenuSource
import app.delay.task.NavigationMenuSection
import app.delay.task.RequestCallback
import app.delay.task.RouteTarget
import app.delay.task.StartupPageProvider
import app.delay.task.TrackInfo
import kotlinx.coroutines.Job

/**
 * Singleton registry that maps integer codes to their
 * corresponding [FragmentHandler] instances.
 */
class ModuleRegistry private constructor() {
    lateinit var job: Job

    /** Mutable backing store of registered handlers keyed by code. */
    private val handlers: MutableMap<Int, FragmentHandler> by lazy { LinkedHashMap<Int, FragmentHandler>() }

    init {
        register(ConfigStore())
        register(RequestCallback())
        register(StartupPageProvider())
        register(ContextWorker())
        register(ConstantRegistry())
        register(CalendarFragment())
        register(ActionDialogFragment2())
        register(TrackInfo())
        register(HighlightTab())
        register(DefaultStyleProvider())
        register(NavigationMenuSection())
        register(MenuSource())
        register(AdContainer())
        register(RouteTarget())
        register(BooleanCallback())
    }

    /**
     * Returns the complete map of registered handlers.
     *
     * @return a mapping from integer codes to their [FragmentHandler] instances.
     */
    fun getHandlers(): MutableMap<Int, FragmentHandler> {
        return handlers
    }

    /**
     * Registers a fragment handler under the code reported by the handler.
     *
     * @param handler the handler to register.
     */
    fun register(handler: FragmentHandler) {
        getHandlers().put(handler.refreshChild().matchIndex, handler)
    }

    companion object {
        /** The singleton instance, created and populated on first access. */
        val instance: ModuleRegistry by lazy { ModuleRegistry() }
    }
}
