package app.ad.activity.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.screen.ScreenIntentPublisher

/**
 * Host of a scene page: shows the fragment that launchFlow built and published through [ScreenIntentPublisher].
 */
open class AdHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = ScreenIntentPublisher.callback
        if (state == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, state.host)
                .commitAllowingStateLoss()
        }
    }
}
