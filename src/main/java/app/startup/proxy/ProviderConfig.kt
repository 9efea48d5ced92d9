package app.startup.proxy

import app.log.Log2 as Logger
import java.util.concurrent.Callable

/**
 * Immutable provider configuration.
 */
data class ProviderConfig(
    val enabled: Boolean = false,
    val policy: IntPair,
    val classSupplier: Callable<Class<*>>,
    val factory: Callable<Logger.TaggedLog> = Callable(Logger::createTaggedLog),
    val logging: Boolean = false,
    val strict: Boolean = false,
    val versionSupplier: Callable<String> = InitTask.INSTANCE
)
