/*
 * Shows a list of KeyedSuspendTask items, each as a row with the task key as its title and either
 * a progress bar or a thumbnail. onCreateViewHolder inflates the row and StatusViewHolder looks up
 * its views once; onBindViewHolder then fills those cached views for each item.
 */
package app.ui.list.imagetext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.boykwgwa.zvaykwjoy.R

import app.article.KeyedSuspendTask

import app.base.adapter.AdapterBase

/**
 * 图文状态列表适配器
 */
class StatusAdapter : AdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.crq, parent, false)
        return StatusViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw if the adapter is given any other holder or item type.
        val statusHolder = holder as StatusViewHolder
        val task = item as KeyedSuspendTask

        statusHolder.titleText.text = task.key

        // 按状态切换进度条与图标
        when (task.count) {
            // Counts 2 and any value other than 3 give the same layout, so only 3 shows the
            // thumbnail.
            2 -> {
                statusHolder.progressBar.visibility = View.VISIBLE
                statusHolder.thumbnail.visibility = View.GONE
            }
            3 -> {
                statusHolder.progressBar.visibility = View.GONE
                statusHolder.thumbnail.visibility = View.VISIBLE
            }
            else -> {
                statusHolder.progressBar.visibility = View.VISIBLE
                statusHolder.thumbnail.visibility = View.GONE
            }
        }
    }

    inner class StatusViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * These lookups run once per holder, so rebinding a recycled row reuses them.
         */
        val titleText: TextView = view.findViewById(R.id.ift)
        val thumbnail: ImageView = view.findViewById(R.id.fm0)
        val progressBar: ProgressBar = view.findViewById(R.id.wj7)
    }
}
