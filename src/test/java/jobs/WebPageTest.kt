package jobs

import android.content.Intent
import android.webkit.WebView
import com.android.pagehost.app.R
import com.veltario.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Job 24: the in-app web page loads the address passed in the Intent.
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun pageLoadsTheGivenAddress() {
        // The extra's name is hidden: the setting app.web.url.extra gives it.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(System.getProperty("app.web.url.extra"), "https://example.org/terms")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val web = activity.findViewById<WebView>(R.id.dag)
        assertEquals("https://example.org/terms", shadowOf(web).lastLoadedUrl)
    }
}
