/*
 * Observer that shows the search result list and loads each emitted list into the host's tag
 * adapter, redrawing all rows.
 */
package app.feature.pages.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.content.FragmentSearchBinding

class ListVisibilityObserver(private val host: SearchFragment
) : Observer<Any> {

    override fun onChanged(p0: Any?) {
        val data = p0 as List<Any>
        val binding = host.mBinding as FragmentSearchBinding
        // The list is made visible on every emission, including when the list is empty.
        binding.resultList.visibility = View.VISIBLE
        host.tagAdapter.setItems(data)
        host.tagAdapter.notifyDataSetChanged()
    }
}
