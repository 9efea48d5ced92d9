package app.startup.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.databinding5.RouteStore
import app.text.TextDecoder

object AdViewModel : Plugin {

    val delegate: Plugin?
        get() = (RouteStore.navigate(
            TextDecoder.decode(
                byteArrayOf(),
                216
            )
        ) as Plugin?)

    override fun getVersion(): String =
        delegate?.version.orEmpty()

    override fun isLoaded(): Boolean = delegate?.isLoaded() == true

    override fun launchPlugin(context: Context, intent: Intent) {
        delegate?.launchPlugin(context, intent) ?: run {
            if (context !is Activity) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun isReady(): Boolean = delegate?.isReady() == true

    override fun unregisterCallback(adapter: LaunchCallback) {
        delegate?.unregisterCallback(adapter)
    }

    override fun registerCallback(loader: LaunchCallback) {
        delegate?.registerCallback(loader)
    }

    override fun release() {
        delegate?.release()
    }

    override fun configure(context: Context, enabled: Boolean) {
        delegate?.configure(context, enabled)
    }

    override fun getPackageName(): String = delegate?.getPackageName().orEmpty()

    override fun load() {
        delegate?.load()
    }

    override fun handleActivity(context: Activity): Boolean = delegate?.handleActivity(context) == true

    override fun handleIntent(context: Context, intent: Intent) {
        delegate?.handleIntent(context, intent) ?: run {
            if (context !is Activity) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getConfig(): ConstantRegistry =
        delegate?.getConfig() ?: ConstantRegistry.Defaults.NO_OP

    override fun refresh() {
        delegate?.refresh()
    }

    override fun attach(context: Context) {
        delegate?.attach(context)
    }
}
