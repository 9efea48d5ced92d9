package com.widget.news

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.soldavex.widget.HomeWidgetProvider

/** Feeds the date widget's news list with the entries the widget state holds. */
class NewsRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = NewsFactory(applicationContext)

    private class NewsFactory(private val context: Context) : RemoteViewsFactory {

        private var names: List<String> = emptyList()

        override fun onCreate() {}

        override fun onDataSetChanged() {
            names = HomeWidgetProvider.getState().entries.orEmpty().map { it.name ?: "" }
        }

        override fun onDestroy() {}

        override fun getCount(): Int = names.size

        override fun getViewAt(position: Int): RemoteViews =
            RemoteViews(context.packageName, android.R.layout.simple_list_item_1).apply {
                setTextViewText(android.R.id.text1, names[position])
                setOnClickFillInIntent(android.R.id.text1, Intent())
            }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = true
    }
}
