package app.config.lazy

import android.content.Context
import android.content.Intent
import app.module.holder.IntentHandler
import com.jalderia.main.MainActivity

class DeepLinkHandler : IntentHandler {
    override fun process(context: Context, intent: Intent?): Int {
        // Opens the main screen, forwarding the incoming link data if there is any
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            intent?.data?.let { data = it }
        }
        context.startActivity(mainIntent)
        return 0
    }

    override fun dispatch(context: Context, intent: Intent?): Int {
        return -1
    }
}
