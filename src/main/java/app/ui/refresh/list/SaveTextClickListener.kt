/*
 * On click, saves the search editor's current text through the home widget holder, then asks
 * WidgetUpdater to refresh the widget, then finishes the activity. The save runs first, so the
 * update comes after the new text is stored.
 */
package app.ui.refresh.list

import android.view.View
import app.widget.WidgetUpdater
import com.calrinia.search.SearchActivity as SearchEditorActivity
import com.soldavex.widget.HomeWidgetProvider

class SaveTextClickListener(activity: SearchEditorActivity) : View.OnClickListener {
    val mActivity: SearchEditorActivity

    init {
        mActivity = activity
    }

    override fun onClick(v: View?) {
        val activity = mActivity
        val editText = activity.binding.areaText
        HomeWidgetProvider.holder.save(editText.getText().toString())
        WidgetUpdater.update()
        activity.finish()
    }
}
