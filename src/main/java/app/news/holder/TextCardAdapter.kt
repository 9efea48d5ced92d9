/*
 * Inflates the text card layout. Its holder exposes container, title, icon and action but not
 * subtitle, so its views list holds up to four entries in that order.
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
import app.feed.ui.news.databinding.TextCardBinding
import com.android.newsfeed.app.R

class TextCardAdapter(

    val consumer: ResultConsumer<TaggedValue<NetworkRequest>>

) : BaseBindingAdapter() {


    override fun onCreateViewHolder(

        inflater: LayoutInflater,
        parent: ViewGroup

    ): RecyclerView.ViewHolder {


        // The view is not attached here, because RecyclerView adds holder views itself.
        val view = inflater.inflate(

            R.layout.text_card,
            parent,
            false

        )


        return TextCardViewHolder(view)

    }


    inner class TextCardViewHolder(view: View) :

        BaseBindingHolder<TextCardBinding>(view) {


        /**
         * Each accessor casts the binding and relies on the inflated layout producing a
         * TextCardBinding.
         */
        override fun container(): ViewGroup? = (binding as TextCardBinding).container

        override fun titleView(): TextView? = (binding as TextCardBinding).title

        override fun iconView(): ImageView? = (binding as TextCardBinding).icon

        override fun actionView(): View? = (binding as TextCardBinding).action

    }

}
