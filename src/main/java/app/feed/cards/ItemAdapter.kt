/*
 * Shows feed tab entries inside plain frame layouts, each with an ad view host created along with
 * its holder. On the first bind of an entry, a network request is built from that entry and
 * passed, with the holder's host and the consumer, to the shared view host store. The store's
 * result is kept on the entry. Later binds of the same entry reuse that result and only call
 * tryDismiss with the current holder's host.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.AdapterBase
import app.ads.host.AdViewHost
import app.ads.host.AdViewHostFactory
import app.session.store.ViewHost
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest
import app.feed.model.ResultConsumer
import ad.cpu.feed.TabEntry
import app.util.strings.codec.core.ByteStrings
import com.android.newsfeed.app.R

class ItemAdapter(

    val lifecycleOwner: LifecycleOwner,
    val consumer: ResultConsumer<TaggedValue<NetworkRequest>>

) : AdapterBase() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {


        // The frame is built in code, so the inflater is never used. It fills the parent's width
        // and wraps its content's height.
        val layout = FrameLayout(parent.context).apply {

            id = R.id.item_frame

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

        }

        return FrameHolder(layout)

    }


    override fun onBindViewHolder(

        holder: RecyclerView.ViewHolder,
        data: Any

    ) {

        // Both casts throw ClassCastException if this adapter is given other holder or item types.
        val frameHolder = holder as FrameHolder
        val entry = data as TabEntry
        val source = entry.source
        // A null source means the entry was never loaded. Storing the result in entry.source makes
        // every later bind take the else branch.
        if (source == null) {
            val request = NetworkRequest(entry.tag, lifecycleOwner, entry.tabItem)
            request.secondaryItem = entry.secondaryItem
            val viewHost = ViewHost.shared().loadEntry(request, frameHolder.host, consumer)
            entry.source = viewHost
        } else {
            source.tryDismiss(frameHolder.host)
        }

    }


    class FrameHolder(

        itemView: View

    ) : RecyclerView.ViewHolder(itemView) {


        val frame = itemView as FrameLayout

        /**
         * The host is created once for each holder and kept across rebinds, so a recycled holder
         * passes the same host to each entry it shows.
         */
        val host: AdViewHost = AdViewHostFactory.createHost(frame)

    }

    companion object {

        init {
            // Decoded once when the class is loaded; the result is not used.
            ByteStrings.decode(byteArrayOf(), 233)
        }

    }

}
