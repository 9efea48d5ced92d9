/*
 * Inflates the container layout and exposes only its container view. The other four accessors keep
 * their null defaults, so the holder's views list has at most one entry.
 */
package app.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest
import app.feed.model.ResultConsumer
import app.feed.ui.news.databinding.ContainerBinding
import com.android.newsfeed.app.R

class ItemViewAdapter(

    val consumer: ResultConsumer<TaggedValue<NetworkRequest>>

) : BaseBindingAdapter() {


    override fun onCreateViewHolder(

        inflater: LayoutInflater,
        parent: ViewGroup

    ): RecyclerView.ViewHolder {


        val view = inflater.inflate(

            R.layout.container,
            parent,
            false

        )


        return ItemViewHolder(view)

    }


    inner class ItemViewHolder(view: View) :

        BaseBindingHolder<ContainerBinding>(view) {


        /**
         * The cast relies on the container layout producing a ContainerBinding.
         */
        override fun container(): ViewGroup? = (binding as ContainerBinding).container

    }

}
