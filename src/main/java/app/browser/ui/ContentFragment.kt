/*
 * Shows a toolbar fragment whose title comes from Router.Params stored in the shared
 * ArgumentStore. When the activity is created, the fragment creates the store if needed, reads the
 * params and sets the toolbar title. It also wires the toolbar's navigation button to
 * CloseClickListener.
 */
package app.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feature.web.core.databinding.ToolbarBinding
import app.lifecycle.store.ArgumentStore
import app.lifecycle.await.cacheResult
import app.lifecycle.util.BaseBindingFragment
import com.android.pagebrowser.main.R
import com.xc.tqh.StringDecoder

class ContentFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Keeps the last title read from the params and stays empty when no params are found.
     */
    @JvmField
    var title = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The declared type is ViewDataBinding, but onActivityCreated casts binding to
        // ToolbarBinding, so this layout must keep producing that class.
        return DataBindingUtil.inflate<ToolbarBinding>(inflater, R.layout.yyh, container, false)
    }

    override fun onActivityCreated(saveInstanceState: Bundle?) {
        super.onActivityCreated(saveInstanceState)
        if (ArgumentStore.instance == null) ArgumentStore.instance = ArgumentStore(null)
        // A missing entry gives null and returns early, leaving the toolbar untouched. A value of
        // another type would throw ClassCastException.
        val param = ArgumentStore.instance!!.get(StringDecoder.decode(byteArrayOf(), 156)) as Router.Params?
        param ?: return

        title = param.title
        (binding as ToolbarBinding).toolbar.title = title
        (binding as ToolbarBinding).toolbar.setNavigationOnClickListener(CloseClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
