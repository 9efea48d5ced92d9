/*
 * Shows MediaItem rows in a RecyclerView: each new row's image and text views are looked up once
 * and held, and binding copies the item's icon and tag into them.
 */
package app.ui.list.imagetext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.boykwgwa.zvaykwjoy.R
import app.base.adapter.AdapterBase
import app.article.MediaItem

class ImageTextAdapter : AdapterBase() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves the row detached, so RecyclerView can attach it itself while parent
        // still supplies its layout params.
        val v = inflater.inflate(R.layout.gs7, parent, false)
        return ImageTextViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, t: Any) {
        // Both casts throw ClassCastException on a non-MediaItem or a holder of another type.
        val item = t as MediaItem
        val viewHolder = holder as ImageTextViewHolder
        viewHolder.thumbnail.setImageDrawable(item.icon)
        viewHolder.title.text = item.tag
    }

    inner class ImageTextViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val thumbnail: ImageView = v.findViewById(R.id.y7j)
        val title: TextView = v.findViewById(R.id.e0e)
    }
}
