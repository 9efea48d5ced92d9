/*
 * Shows MainViewModel entries in a RecyclerView and keeps its title bar and status views in step
 * with the view model. On data init it sends two reports. If usage access is already granted it
 * starts monitoring; otherwise it launches an intent whose result goes to
 * PermissionResultListener. initObserver connects three view-model streams to observers that
 * update the binding and the adapter, while initView attaches that same adapter to the list.
 */
package app.result.callback

import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.sink.ReportProxy
import app.ledger.cache.NetworkUsage
import app.list.rows.ImageTextItemAdapter
import app.result.callback.MainViewModel
import app.stats.viewmodel.ViewModelFactory
import app.ui.binding3.ResultViews
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.android.countdown.app.R
import com.xc.tqh.StringDecoder
import core.text.codec.bytes.impl.ByteStrings

@RequiresApi(Build.VERSION_CODES.M)
class StartupFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Lazy, so one adapter is built on first access and shared by initView and ListObserver,
     * whichever runs first.
     */
    val adapter = lazy { ImageTextItemAdapter() }
    /**
     * Registered during construction because activity-result launchers must be registered before
     * the fragment reaches the started state.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultListener(this))

    override fun getViewModel(): BaseViewModel {
        // The custom factory creates it, and initData and initObserver later cast the result back
        // to MainViewModel.
        return ViewModelProvider(this, ViewModelFactory()).get(MainViewModel::class.java)
    }

    override fun initData() {
        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 91))
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 110))
        if (NetworkUsage.isUsageAccessGranted(requireContext())) {
            (mModel as MainViewModel).startMonitoring()
        } else {
            val permissionIntent = Intent(StringDecoder.decode(byteArrayOf(), 17))
            permissionLauncher.launch(permissionIntent)
        }
    }

    override fun initObserver() {
        super.initObserver()
        val binding = mBinding as ResultViews
        val model = mModel as MainViewModel
        // statusLiveData is a holder, and its current value is the LiveData that is actually
        // observed.
        model.statusLiveData.value.observe(this, MessageObserver(binding))
        model.entries.observe(this, ListObserver(this))
        model.timeRange.observe(this, TimeRangeObserver(binding))
    }

    companion object {
        // Decoded once when the class is first loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 185)
        }
    }

    override fun initView() {
        val binding = mBinding as ResultViews
        binding.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 46), R.color.h8o)
            setBackColor(R.color.h8o)
            setLeftIcon(R.color.xkx)
            // Finishing the host activity closes the whole screen, not just this fragment.
            setCallbacks({ requireActivity().finish() })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter.value
    }

    override fun getLayoutId(): Int = R.layout.o8k
}
