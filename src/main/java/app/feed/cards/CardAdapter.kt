/*
 * Shows PageConfig items as cards in a RecyclerView, binding each holder's views from its config.
 * A click on the CTA button goes through CardClickListener, which sets the item's enabled flag and
 * asks for that row to be rebound. bindData then hides every view for an enabled item. Any other
 * item gets all views shown and filled with name, icon, subtitle, action text and badge. The
 * config's callback then receives a ViewBundle of the bound card.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.core.text.TextDecoder
import app.databinding3.feed.CardItemBinding
import app.ui.imageloader.ImageLoader
import app.viewmodel.base.binding.BindingListAdapter
import com.android.app.main.R
import com.xc.tqh.StringDecoder

class CardAdapter : BindingListAdapter<PageConfig>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.q5x, parent, false)
        return CardViewHolder(view)
    }

    inner class CardViewHolder(view: View) : BindingViewHolder<PageConfig, CardItemBinding>(view) {
        /**
         * Each holder gets one listener, set once here. The listener reads the holder's
         * layoutPosition at click time, so it still targets the right row after the holder is
         * recycled.
         */
        init {
            (binding as CardItemBinding).ctaButton.setOnClickListener(CardClickListener(this, this@CardAdapter))
        }
        /**
         * The bundle is built on first use and reused on every later bind of this holder. The
         * first list holds the name, icon, subtitle, badge and action views, and the second holds
         * only the detail view. extraView and ctaButton are left out of both.
         */
        val views = lazy {
            ViewBundle(view.rootView,
                    arrayListOf((binding as CardItemBinding).nameView, (binding as CardItemBinding).iconView,
                            (binding as CardItemBinding).subtitleView, (binding as CardItemBinding).badgeView, (binding as CardItemBinding).actionButton),
                    arrayListOf((binding as CardItemBinding).detailView))
        }
        override fun bindData(data: PageConfig?) {
            val config = data as PageConfig
            // Both branches set all eight views. A recycled holder keeps the previous row's
            // visibility, so skipping any view here would leak that row's state.
            if (config.enabled) {

                (binding as CardItemBinding).nameView.visibility = View.GONE
                (binding as CardItemBinding).iconView.visibility = View.GONE
                (binding as CardItemBinding).extraView.visibility = View.GONE
                (binding as CardItemBinding).subtitleView.visibility = View.GONE
                (binding as CardItemBinding).detailView.visibility = View.GONE
                (binding as CardItemBinding).badgeView.visibility = View.GONE
                (binding as CardItemBinding).actionButton.visibility = View.GONE
                (binding as CardItemBinding).ctaButton.visibility = View.GONE
            } else {
                (binding as CardItemBinding).nameView.visibility = View.VISIBLE
                (binding as CardItemBinding).iconView.visibility = View.VISIBLE
                (binding as CardItemBinding).extraView.visibility = View.VISIBLE
                (binding as CardItemBinding).subtitleView.visibility = View.VISIBLE
                (binding as CardItemBinding).detailView.visibility = View.VISIBLE
                (binding as CardItemBinding).badgeView.visibility = View.VISIBLE
                (binding as CardItemBinding).actionButton.visibility = View.VISIBLE
                (binding as CardItemBinding).ctaButton.visibility = View.VISIBLE

                val name = config.name
                // A null or empty name hides only the name view, even though the block above has
                // just made it visible.
                if (name.isNullOrEmpty()) {
                    (binding as CardItemBinding).nameView.visibility = View.GONE
                } else {
                    (binding as CardItemBinding).nameView.visibility = View.VISIBLE
                    (binding as CardItemBinding).nameView.text = name
                }

                val tags = config.tags
                // Only the first tag is used as the icon URL. A null or empty tag list passes an
                // empty string to the loader.
                val link = if (!tags.isNullOrEmpty()) tags[0] else ""
                ImageLoader.instance.loadImage((binding as CardItemBinding).iconView, link)

                // When the subtitle is null, decoded fallback text is shown instead.
                val summary = config.subtitle ?: StringDecoder.decode(byteArrayOf(), 116)
                (binding as CardItemBinding).subtitleView.text = summary

                val actionText = if (config.enabled) TextDecoder.decode(byteArrayOf(), 168)
                                 else StringDecoder.decode(byteArrayOf(), 141)
                (binding as CardItemBinding).actionButton.text = actionText

                // A null iconUrl is passed to the loader as an empty string, the same as a missing
                // tag for the icon.
                ImageLoader.instance.loadImage((binding as CardItemBinding).badgeView, config.iconUrl ?: "")

                // This runs on every bind of an item that is not enabled, so the callback can get
                // the same bundle many times. Enabled items never reach this call.
                config.callback?.accept(views.value)
            }
        }
    }
}
