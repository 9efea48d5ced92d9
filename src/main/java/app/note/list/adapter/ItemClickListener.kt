package app.note.list.adapter

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.ui.base.common.recycler.OnItemClickListener as AdListener
import app.ui.panel.state.TtsMessage

class ItemClickListener(val owner: WidgetPinFragment) : AdListener {
    // Runs the action of the clicked message, if it has one.
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val data = owner.adapter.items[position] as? TtsMessage
        data?.action?.run()
    }
}
