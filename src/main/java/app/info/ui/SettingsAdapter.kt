/*
 * Backs a RecyclerView list where every row inflates item_setting and shows only the first
 * component of a PagedItem. AdapterBase supplies the inflater and raw item to the hooks below.
 */
package app.info.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.worklog.dao.PagedItem
import app.base.adapter.AdapterBase
import com.android.infotool.main.R

class SettingsAdapter : AdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val view = inflater.inflate(R.layout.item_setting, parent, false)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        // Both casts throw ClassCastException for any other holder or item type, so only PagedItem
        // values may be handed to this adapter.
        val viewHolder = holder as ItemViewHolder
        val pagedItem = item as PagedItem
        viewHolder.titleView.text = pagedItem.first
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.title)
    }
}
