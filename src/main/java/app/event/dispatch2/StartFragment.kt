/*
 * Shows a start screen: createBinding inflates a data-bound layout and wires its close button,
 * then onViewCreated asks the shared ViewHost to build a media card inside the layout's container,
 * passing this fragment's view lifecycle. newInstance sets the title and result consumer as plain
 * fields; the arguments Bundle it attaches stays empty. dismissHost closes the hosting activity
 * when it is a SaveStateRxFragment, then finishes it.
 */
package app.event.dispatch2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.host.AdViewHostFactory
import app.banner.holder.MediaCardView
import app.feed.model.ResultConsumer
import app.lifecycle.util.BaseBindingFragment
import app.lifecycle.util.SaveStateRxFragment
import app.lifecycle2.binding.StartBinding
import app.session.store.ViewHost
import app.ui.overlay.model.content.ActionType
import com.android.boykwgwa.zvaykwjoy.R
import kotlin.jvm.JvmStatic

public class StartFragment : BaseBindingFragment<ViewDataBinding>() {

    @JvmField
    public var pageTitle: String = ""
    @JvmField
    public var listener: ResultConsumer<ActionType> = AdController
    
    companion object {
        
        @JvmStatic
        public fun newInstance(
            pageTitle: String, 
            listener: ResultConsumer<ActionType>
        ): StartFragment {
            return StartFragment().apply {
                this.pageTitle = pageTitle
                this.listener = listener
                
                val args = Bundle()
                this.arguments = args
            }
        }
    }
    
    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val defaultComponent = DataBindingUtil.getDefaultComponent()
        val binding = StartBinding.inflate(layoutInflater, R.layout.vg6, container, false, defaultComponent)
        binding.closeButton.setOnClickListener(ViewClickListener(this))
        return binding
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The cast holds because createBinding always returns a StartBinding.
        val binding = this.binding as StartBinding
        val mediaContainer = binding.container
        
        // This runs in onViewCreated because viewLifecycleOwner exists only once the view does, so
        // the host follows the view's lifecycle, not the fragment's.
        val viewHost = ViewHost.shared()
        // the two int parameters keep their default values
        viewHost.create(
            pageTitle,
            AdViewHostFactory.createHost(mediaContainer),
            viewLifecycleOwner,
            MediaCardView(),
            listener = EventDispatcher(this)
        )
    }
    
    fun dismissHost() {
        // Read once so both steps see the same activity; when detached, it is null and neither
        // step runs.
        val activity = activity
        val rxFragment = activity as? SaveStateRxFragment
        rxFragment?.close()
        activity?.finish()
    }
}
