/*
 * A RecyclerView adapter that inflates item_news rows and hands their bound views to the base
 * adapter through NewsViewHolder. It supplies only the layout and the view accessors. The result
 * consumer passed in is kept as source.
 */
package app.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.newsreader.app.R
import app.databinding.NewsItemViews
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.TaggedValue

class NewsAdapter(val source: ResultConsumer<TaggedValue<NetworkRequest?>?>) : BaseBindingAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout params resolve.
        val view = inflater.inflate(R.layout.item_news, group, false)
        return NewsViewHolder(view)
    }

    /**
     * Declared inner so it can reach the adapter's members. Each accessor returns one field of the
     * NewsItemViews binding.
     */
    inner class NewsViewHolder(view: View) : BaseBindingAdapter.BaseBindingHolder<NewsItemViews>(view) {
        /**
         * Unlike the other accessors, rootView is not an override.
         */
        fun rootView(): View {
            return binding.root
        }

        override fun container(): ViewGroup {
            return binding.container
        }

        override fun iconView(): ImageView {
            return binding.icon
        }

        override fun titleView(): TextView {
            return binding.title
        }

        override fun subtitleView(): TextView {
            return binding.subtitle
        }
    }
}
