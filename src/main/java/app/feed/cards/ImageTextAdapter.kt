/*
 * Shows each PageConfig as a card with a name, a summary and a row of images taken from the item's
 * tags. The adapter inflates item_image_text for every holder. bindData fills the views through
 * the binding, then hands the item's callback a ViewBundle made from the root view and the text
 * and tag views.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.databinding3.layouts.CameraBinding
import app.ui.imageloader.ImageLoader
import app.viewmodel.base.binding.BindingListAdapter
import com.android.client.main.R

class ImageTextAdapter
    : BindingListAdapter<PageConfig>() {

    /* --------------  Create  -------------- */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val v = inflater
            .inflate(R.layout.item_image_text, parent, false)

        return ImageTextViewHolder(v)
    }

    inner class ImageTextViewHolder(
        itemView: View
    ) : BindingViewHolder<PageConfig, CameraBinding>(itemView) {

        /**
         * Built on the first read of value in bindData and reused, so every later bind of this
         * holder passes the same bundle.
         */
        @JvmField
        val views = lazy {
            ViewBundle(
                itemView.rootView,

                arrayListOf(
                    (binding as CameraBinding).nameView,
                    (binding as CameraBinding).summaryView,
                    (binding as CameraBinding).tagsContainer
                ),
                arrayListOf()
            )
        }

        override fun bindData(item: PageConfig?) {
            val item = item as PageConfig
            (binding as CameraBinding).nameView.text = item.name
            (binding as CameraBinding).summaryView.text = item.summary

            val tags = item.tags
            // Null or empty tags hide the whole image row. Otherwise the row is shown and the
            // first three tags are loaded as image sources into image1 to image3.
            if (tags.isNullOrEmpty()) {
                (binding as CameraBinding).tagsContainer.visibility = View.GONE
            } else {
                (binding as CameraBinding).tagsContainer.visibility = View.VISIBLE

                // image1
                ImageLoader.instance
                    .loadImage((binding as CameraBinding).image1, tags.get(0))

                // image2
                ImageLoader.instance
                    .loadImage((binding as CameraBinding).image2, tags.get(1))

                // image3
                ImageLoader.instance
                    .loadImage((binding as CameraBinding).image3, tags.get(2))
            }

            // Runs only after all views are filled, so the callback sees the bound content. A null
            // callback skips this step.
            item.callback?.accept(views.value)
        }
    }
}
