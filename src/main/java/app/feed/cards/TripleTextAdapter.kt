/*
 * Shows each PageConfig as a card of three text lines: name, description and summary.
 * onCreateViewHolder inflates item_triple_text for every holder. bindData writes the three texts
 * through the binding, then passes the item's callback a ViewBundle of the root view and those
 * three text views.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.databinding3.layouts.TripleTextBinding
import app.viewmodel.base.binding.BindingListAdapter
import com.android.client.main.R

class TripleTextAdapter : BindingListAdapter<PageConfig>() {

    /* --------------  Create  -------------- */
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup

    ): RecyclerView.ViewHolder {

        val v = inflater
            .inflate(R.layout.item_triple_text, parent, false)

        return TripleTextViewHolder(v)
    }

    /* --------------  ViewHolder  -------------- */

    inner class TripleTextViewHolder(
        itemView: View
    ) : BindingViewHolder<PageConfig, TripleTextBinding>(itemView) {

        /**
         * Created on the first bind and kept for the holder's life, so each rebind passes the same
         * bundle instance.
         */
        @JvmField
        val views = lazy {

            ViewBundle(
                itemView.rootView,
                arrayListOf(
                    (binding as TripleTextBinding).nameView,
                    (binding as TripleTextBinding).descriptionView,
                    (binding as TripleTextBinding).summaryView
                ),
                arrayListOf()
            )
        }

        override fun bindData(item: PageConfig?) {
            val item = item as PageConfig
            (binding as TripleTextBinding).nameView.text = item.name
            (binding as TripleTextBinding).descriptionView.text = item.description
            (binding as TripleTextBinding).summaryView.text = item.summary

            // Called only after the three texts are set. A null callback means nothing is passed
            // for this item.
            item.callback?.accept(
                views.value
            )
        }
    }

}
