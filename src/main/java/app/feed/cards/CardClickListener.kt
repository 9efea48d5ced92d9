package app.feed.cards

import android.view.View
import app.ad.provider.PageConfig

class CardClickListener(val holder: CardAdapter.CardViewHolder, val adapter: CardAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.layoutPosition
        // Flag the clicked item so its views are hidden when it is rebound
        val config = adapter.adapter.items[position] as PageConfig
        config.enabled = true
        adapter.adapter.notifyItemChanged(position)
    }
}
