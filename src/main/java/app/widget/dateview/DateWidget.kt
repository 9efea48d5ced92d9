/*
 * Builds the date widget's RemoteViews. update() writes the current date, week day and time, then
 * wires the click targets. Both the user text and the detail area depend on whether
 * HomeWidgetProvider.getState() has a non-empty baseUrl; if it is empty, they use the token
 * instead. The layout and every PendingIntent use AppHolder's context, so that context must exist
 * before a DateWidget is built or updated.
 */
package app.widget.dateview

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.base.text.ByteStrings
import app.core.util.AppHolder
import app.event.dispatch.SdkInitializer
import com.android.datewidget.app.R
import com.jalderia.main.MainActivity
import com.ui.news.NewsActivity
import com.daldavel.stats.WebViewActivity
import com.widget.news.NewsRemoteViewsService
import com.soldavex.widget.HomeWidgetProvider
import com.xc.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateWidget : RemoteViews(
    AppHolder.getContext().packageName,
    R.layout.widget_date
) {

    companion object {
        // Week day labels, looked up by Calendar.DAY_OF_WEEK - 1
        @JvmField
        val weekDays: List<String> = arrayListOf()

        init {
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }


    fun update() {
        // One Calendar snapshot supplies the date, week day and time, so the three texts stay
        // consistent even when update() runs across a minute or midnight boundary.
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val sdf = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 106),
            Locale.getDefault()
        )
        val sdfTime = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 23),
            Locale.getDefault()
        )
        val currentDate = sdf.format(calendar.time)
        setTextViewText(
            R.id.date_text,
            currentDate
        )
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one maps Sunday to
        // index 0 and Saturday to index 6.
        setTextViewText(
            R.id.week_day_text,
            weekDays.get(dayOfWeek - 1)
        )
        val currentTime = sdfTime.format(calendar.time)
        setTextViewText(R.id.time_text, currentTime)

        val userInfo = HomeWidgetProvider.getState()

        // Example: with an empty baseUrl and token "abc", the text is the decoded prefix followed
        // by abc; a non-empty baseUrl is shown as it is.
        val displayText: String = if (userInfo.baseUrl.isNotEmpty()) {
            userInfo.baseUrl
        } else {
            ByteStrings.decode(byteArrayOf(), 36) + userInfo.token
        }
        setTextViewText(R.id.user_text, displayText)
    
        val wechatIntent = Intent(AppHolder.getContext(), MainActivity::class.java)
        wechatIntent.putExtra(
            ByteStrings.decode(byteArrayOf(), 97),
            userInfo.baseUrl
        )
        setOnClickPendingIntent(
            R.id.user_text,
            PendingIntent.getActivity(
                AppHolder.getContext(), 0, wechatIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    
        // This uses the same test as the display text. With a baseUrl, the detail area opens
        // WebViewActivity with the URL, the tag composed from it, and the int 2; without one, it
        // opens NewsActivity with the token.
        val emailIntent = if (userInfo.baseUrl.isNotEmpty()) {
            Intent(
                AppHolder.getContext(),
                WebViewActivity::class.java
            ).apply {
                putExtra(ByteStrings.decode(byteArrayOf(), 228), userInfo.baseUrl)
                putExtra(
                    ByteStrings.decode(byteArrayOf(), 86),
                    SdkInitializer.composeTag(userInfo.baseUrl)
                )
                putExtra(StringDecoder.decode(byteArrayOf(), 85), 2)
            }
        } else {
            Intent(
                AppHolder.getContext(),
                NewsActivity::class.java
            ).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 40), userInfo.token)
            }
        }
        // Request codes 0 to 3 keep each PendingIntent separate. FLAG_UPDATE_CURRENT replaces the
        // extras of a matching PendingIntent, so if this and the list template, which both can
        // target NewsActivity, shared a code, one could overwrite the other's extras.
        setOnClickPendingIntent(
            R.id.detail_area,
            PendingIntent.getActivity(
                AppHolder.getContext(), 1, emailIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        
        val refreshIntent = Intent(AppHolder.getContext(), HomeWidgetProvider::class.java).apply {
            action = StringDecoder.decode(byteArrayOf(), 84)
        }
        setOnClickPendingIntent(
            R.id.refresh_button,
            PendingIntent.getBroadcast(
                AppHolder.getContext(), 2, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        setRemoteAdapter(
            R.id.news_list,
            Intent(
                AppHolder.getContext(),
                NewsRemoteViewsService::class.java
            ).apply {
                // Intent.filterEquals ignores extras but compares data, so storing the intent's
                // own URI form as its data makes the adapter intent distinct by its full content.
                data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
            }
        )

        val redIntent = Intent(AppHolder.getContext(), NewsActivity::class.java)
        redIntent.putExtra(ByteStrings.decode(byteArrayOf(), 217), R.id.news_list)
        // List rows provide fill-in intents that are merged into this template; the extra passes
        // along the list's view id.
        setPendingIntentTemplate(
            R.id.news_list,
            PendingIntent.getActivity(
                AppHolder.getContext(),
                3,
                redIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    
    }
}
