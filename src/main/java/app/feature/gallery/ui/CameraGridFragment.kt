/*
 * Shows list items in a two-column grid from an activity-scoped view model and keeps the shared
 * TorchController off around this screen. The lazy adapter registers one ItemDelegate for
 * ListItem. initObserver subscribes ItemsObserver to the model's items, and onStop and
 * onDestroyView both turn the torch off. initView sets no recycler adapter.
 */
package app.feature.gallery.ui

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.camera.torch.TorchController
import app.context.AppContext
import app.core.codec.DExt
import app.feature.gallery.ui.items.list.ListItem
import app.ui.binding3.CameraBinding
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.util.log.AppLogger
import com.xc.tqh.StringDecoder
import ui.list.items.ItemDelegate

class CameraGridFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * The adapter label hands the factory this MultiTypeAdapter rather than the inner ItemDelegate
     * receiver.
     */
    val adapter by lazy {
        ItemAdapter().apply adapter@{
            register(ListItem::class.java, ItemDelegate().apply { adapterFactory = AdapterFactory(this@CameraGridFragment, this@adapter) })
        }
    }

    override fun getLayoutId() = com.android.viewer.app.R.layout.c4c

    /**
     * Activity scope shares one ItemListViewModel across fragments; requireActivity throws while
     * detached.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ItemListViewModel::class.java)

    override fun initData() {
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 82), "${DExt.decode(byteArrayOf(), 97)}$this")
    }

    override fun initObserver() {
        super.initObserver()
        // The cast below holds because getViewModel builds an ItemListViewModel.
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 45), "${DExt.decode(byteArrayOf(), 131)}$this")
        (mModel as ItemListViewModel).items.observe(viewLifecycleOwner, ItemsObserver(this))
    }

    override fun initView() {
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 157), "${DExt.decode(byteArrayOf(), 171)}$this")

        TorchController.torchEnabled = false
        TorchController.cameraManager = AppContext.appContext.getSystemService(StringDecoder.decode(byteArrayOf(), 76)) as CameraManager
        TorchController.torchEnabled = false

        (mBinding as CameraBinding).vToolbar.vAppBar.setBackgroundColor(Color.parseColor(DExt.decode(byteArrayOf(), 128)))
        (mBinding as CameraBinding).vToolbar.vToolbar.apply {
            title = StringDecoder.decode(byteArrayOf(), 5)
            setNavigationOnClickListener(BackClickListener(this@CameraGridFragment))
            // A null icon hides the navigation button, so the listener above cannot be clicked.
            navigationIcon = null
        }

        (mBinding as CameraBinding).vRecycler.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The torch also goes off here, not only in onDestroyView, so it stops whenever the screen
        // stops.
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private val TAG = DExt.decode(byteArrayOf(), 137)
    }
}
