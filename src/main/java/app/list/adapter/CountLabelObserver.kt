/*
 * Observes a Long and shows it on the sheet's count button as a localized prefix plus a compact
 * size from FileUtils.
 */
package app.list.adapter

import androidx.lifecycle.Observer
import app.packageinfo.FileUtils
import app.feature.sheet.databinding.SheetBinding
import com.android.mainapp.core.R
import com.prirotia.selection.SelectionSheetActivity

class CountLabelObserver(private val activity: SelectionSheetActivity) : Observer<Long> {
    override fun onChanged(value: Long) {
        val btn = (activity.binding as SheetBinding).countButton

        val prefix = activity.getString(R.string.orm)

        val numeric = FileUtils.formatSizeCompact(value)
        val unit = FileUtils.getSizeUnit(value)

        // The unit is appended directly after the number, with no space between them.
        btn.text = "$prefix $numeric$unit"
    }
}
