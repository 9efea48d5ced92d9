/*
 * Binds PageConfig items into a plain card showing a title, a subtitle and an icon. It has no
 * click handling or visibility switching. Each bind fills the texts, loads the first tag as the
 * icon, then passes a ViewBundle to the config's callback.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.databinding3.feed.SimpleCardBinding
import app.ui.imageloader.ImageLoader
import app.viewmodel.base.binding.BindingListAdapter
import com.android.app.main.R

class SimpleCardAdapter : BindingListAdapter<PageConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.zf3, parent, false)
        return SimpleCardViewHolder(view)
    }

    inner class SimpleCardViewHolder(view: View) : BindingViewHolder<PageConfig, SimpleCardBinding>(view) {
        /**
         * The second list is empty here, unlike the card holder in CardAdapter, which puts its
         * detail view there.
         */
        val views = lazy {
            ViewBundle(view.rootView,
                    arrayListOf((binding as SimpleCardBinding).titleView, (binding as SimpleCardBinding).subtitleView, (binding as SimpleCardBinding).iconView),
                    arrayListOf()
            )
        }

        override fun bindData(data: PageConfig?) {
            val config = data as PageConfig
            (binding as SimpleCardBinding).titleView.text = config.name
            (binding as SimpleCardBinding).subtitleView.text = config.summary

            val tags = config.tags
            // A null or empty tag list gives the loader an empty link.
            val link = if (!tags.isNullOrEmpty()) tags[0] else ""
            ImageLoader.instance.loadImage((binding as SimpleCardBinding).iconView, link)

            // This runs on every bind, including rebinds of recycled holders, so the callback can
            // see one bundle many times.
            config.callback?.accept(views.value)
        }
    }
}
