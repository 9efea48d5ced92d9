/*
 * Supplies a tab handler that accepts any item, shows a fixed drawable icon, and opens its screen
 * through the TutorialFragment factory with the caller's callback wrapped in an ActionHandler.
 * createChild builds a default ArticleEntry from decoded strings, giving it a styled body.
 */
package app.delay.task

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.article.ArticleEntry
import app.cache.flush.FragmentHandler
import app.feed.model.FragmentCallback
import app.state.handler.TutorialFragment
import app.util.text.ByteStrings
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class HighlightTab : FragmentHandler(){

    override fun accepts(
        item: Any?
    ): Boolean {
        // Returning true unconditionally makes this handler claim every item, null included.
        return true
    }


    override fun getIconRes(): Int {
        return R.drawable.zvv
    }


    override fun resolveFragment(
        callback: FragmentCallback<Fragment, Boolean, Boolean>
    ): Fragment {

        // The callback is not passed on directly; the factory receives it wrapped in an
        // ActionHandler.
        val fragment = TutorialFragment.FragmentFactory.newInstance(
            ActionHandler(callback)
        )

        return fragment
    }


    /*
     * Default entry; the text after the lead text is drawn in a highlight color.
     */
    override fun createChild(): ArticleEntry {

        val title = ByteStrings.decode(
            byteArrayOf(),
            202
        )

        val author = ByteStrings.decode(
            byteArrayOf(),
            82
        )


        val content = ByteStrings.decode(byteArrayOf(), 174)


        val footer = StringDecoder.decode(byteArrayOf(), 225)


        val userTag = StringDecoder.decode(byteArrayOf(), 41)


        val leadText = StringDecoder.decode(byteArrayOf(), 167)

        val htmlContent = SpannableString(leadText + content )
        // The color covers only the content part, from leadText.length to the combined length;
        // with a 4-character lead and 10-character content the span is [4, 14). Text inserted at
        // the span's start takes the color, but text inserted at its end does not.
        htmlContent.setSpan(
            ForegroundColorSpan(Color.parseColor(ByteStrings.decode(byteArrayOf(), 148))),
            leadText.length,
            leadText.length + content.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        return ArticleEntry(
            2,
            title,
            author,
            "",
            footer,
            userTag,
            htmlContent,
            "",
            ""
        ).apply {
            // Both matchIndex and the URL are set after construction because the constructor call
            // does not take them.
            matchIndex = 26
            setUrl(ByteStrings.decode(byteArrayOf(), 93))
        }
    }

}
