package app.feature.gallery.ui

import android.hardware.camera2.CameraManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import app.databinding.generated.CameraBinding
import ui.list.items.ItemDelegate
import app.feature.gallery.ui.items.list.ListItem
import app.camera.torch.TorchController
import app.storage.task.ActionDialogFragment2
import app.strings.ByteStrings
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.util.log.AppLogger
import com.android.boykwgwa.zvaykwjoy.R
import com.drakeet.multitype.MultiTypeAdapter
import com.xc.tqh.StringDecoder

class GalleryFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.c4c

    override fun getViewModel(): BaseViewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(ItemListViewModel::class.java)

    private val adapterLazy = lazy {
        val adapter = MultiTypeAdapter()
        adapter.register(ListItem::class.java, ItemDelegate().apply {
            itemClickListener = GridItemClickHandler(this@GalleryFragment, adapter)
        })
        adapter
    }
    val adapter by adapterLazy

    override fun initData() {
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 17), ByteStrings.decode(byteArrayOf(), 200) + this)
    }

    override fun initObserver() {
        super.initObserver()
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 162), ByteStrings.decode(byteArrayOf(), 82) + this)
        (mModel as ItemListViewModel).items.observe(viewLifecycleOwner, ItemsObserver2(this))
    }

    override fun initView() {
        ActionDialogFragment2.setFlag(ByteStrings.decode(byteArrayOf(), 198), false)
        AppLogger.logDebug(ByteStrings.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 116) + this)
        TorchController.enabled = false

        TorchController.cameraManager = AppContext.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 76)) as CameraManager?
            ?: throw NullPointerException(ByteStrings.decode(byteArrayOf(), 176))

        TorchController.enabled = false

        val binding = mBinding as CameraBinding
        val toolbar = binding.appBar.toolbar
        toolbar.title = getString(R.string.tsd)
        toolbar.setNavigationOnClickListener(BackClickListener2(this))
          binding.recyclerView.layoutManager  = GridLayoutManager(context, 2)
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

        TorchController.disableTorch()

        adapter.notifyDataSetChanged()

    }

    companion object {
        val defaultFlag: Int = 0

        init {
            ByteStrings.decode(byteArrayOf(), 90)
        }
    }
}
