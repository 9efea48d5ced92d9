/*
 * Shows each emitted size value on the list screen's count button, formatted by
 * FileUtils.formatSize into a string template.
 */
package app.sale.list

import androidx.lifecycle.Observer
import app.packageinfo.FileUtils
import app.ui.binding3.ListBinding
import com.android.boykwgwa.zvaykwjoy.R

class CountObserver(private val owner: SaleListFragment) : Observer<Long> {

    override fun onChanged(value: Long) {
        owner.let {
            // The cast assumes the fragment's binding is a ListBinding, and throws otherwise.
            val binding = it.mBinding as ListBinding
            binding.countButton.text = String.format(it.getString(R.string.ti8),
                FileUtils.formatSize(value))
        }
    }
}
