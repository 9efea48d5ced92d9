/*
 * Inflates the compact native ad layout. Its holder overrides all five base accessors, so the
 * holder's views list can contain container, title, subtitle, icon and action, in that order.
 */
package app.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest
import app.feed.model.ResultConsumer
import app.feed.ui.news.databinding.CompactNativeAdBinding
import com.android.newsfeed.app.R

class DetailAdapter(

    val consumer: ResultConsumer<TaggedValue<NetworkRequest>>

) : BaseBindingAdapter() {


    override fun onCreateViewHolder(

        inflater: LayoutInflater,
        parent: ViewGroup

    ): RecyclerView.ViewHolder {


        // attachToRoot is false because RecyclerView attaches holder views itself. Passing the
        // parent still lets the layout's params be resolved against it.
        val view = inflater.inflate(

            R.layout.compact_native_ad,
            parent,
            false

        )


        return DetailViewHolder(view)

    }


    inner class DetailViewHolder(view: View) :

        BaseBindingHolder<CompactNativeAdBinding>(view) {


        /**
         * Each accessor casts the binding and relies on the inflated layout producing a
         * CompactNativeAdBinding.
         */
        override fun container(): ViewGroup? = (binding as CompactNativeAdBinding).container

        override fun titleView(): TextView? = (binding as CompactNativeAdBinding).title

        override fun subtitleView(): TextView? = (binding as CompactNativeAdBinding).subtitle

        override fun iconView(): ImageView? = (binding as CompactNativeAdBinding).icon

        override fun actionView(): View? = (binding as CompactNativeAdBinding).action

    }

}
