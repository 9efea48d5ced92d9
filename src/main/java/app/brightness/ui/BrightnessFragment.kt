/*
 * Lets the user pick a screen brightness, either from a fixed list of levels or from a slider, and
 * applies it through SystemSettings. Both inputs store the choice in the shared brightness field
 * and then call changeBrightness. That method applies the value at once, or, when settings cannot
 * be written, launches the write-settings screen; startForResult applies the stored value on
 * return if permission was granted. The panel starts visible only when
 * SystemSettings.settingsWritten is set.
 */
package app.brightness.ui

import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AdapterData
import app.adapter.base.listener.ItemClickCallback
import app.core.strings.ByteStrings
import app.ledger.cache.FinishAction as SystemSettings
import app.list.rows.ProgressItemAdapter
import app.stats.viewmodel.LiveDataHolder
import app.stats.viewmodel.ViewModelFactory
import app.store.kv.EventReporter
import app.ui.binding3.BrightnessBinding
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.android.brightness.app.R
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

class BrightnessFragment : BaseBindingFragment<BrightnessBinding, BaseViewModel>() {

    val scaleAdapter: ProgressItemAdapter  by  lazy {
        ProgressItemAdapter()
    }

    /**
     * The first entry is a value read from system settings on first access, followed by fixed
     * levels from 1.6 down to 1.0. Being lazy, requireContext runs only once the fragment is
     * attached. Settings.System.getFloat throws SettingNotFoundException if the name is missing.
     */
    private val scaleIntList: ArrayList<Float> by lazy {
        arrayListOf(
            Settings.System.getFloat(
                requireContext().contentResolver,
                ByteStrings.decode(byteArrayOf(), 69)
            ),
            1.6f,
            1.4f,
            1.3f,
            1.2f,
            1.0f
        )
    }

    companion object {
        const val INITIAL_INDEX = 0

        init {
            // Runs once when the class loads; the decoded value is not kept.
            StringDecoder.decode(byteArrayOf(), 37)
        }
    }

    /**
     * Registration happens in a property initializer, before the fragment is created, as the
     * Activity Result API requires. The brightness field is read only when the result arrives, so
     * the value chosen before launch is the one applied.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(requireContext())) {
                    SystemSettings.setBrightness(requireContext(), brightness)
                }
            }
        }

    var brightness = 1f


    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(LiveDataHolder::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brightness
    }

    override fun initData() {
        EventReporter.sendSessionStart()
    }

    override fun initView() {
        mBinding.run {
            titleBar.run {
                setTitle(StringDecoder.decode(byteArrayOf(), 226), R.color.title_bar_color)
                setBackColor(R.color.title_bar_color)
                hideRightIcon()
                setTitleSize(18f)
                setLeftIcon(R.color.title_icon_color)
                setCallbacks(
                    onLeftClick = { requireActivity().finish() },
                    onRightClick = { showCustomPanel(true) }
                )
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = (scaleAdapter)
            scaleAdapter.setItems(scaleIntList)
            scaleAdapter.setOnItemClickListener(object : ItemClickCallback {
                override fun onItemClick(adapter: AdapterData<*>, view: View, position: Int) {
                    brightness = adapter.items[position] as Float
                    changeBrightness()
                }
            })
            panel.dismissCallback = { showBrightnessPanel(false) }

            brightnessSlider.callback = {
                showCustomPanel(false)
                if (it > 0) {
                    // A slider value of 45 becomes 0.45, and a value of 0 is skipped by the check
                    // above.
                    brightness = it / 100f
                    changeBrightness()
                    EventReporter.logLogin(StringDecoder.decode(byteArrayOf(), 61))
                }
            }
            showBrightnessPanel(SystemSettings.settingsWritten)
        }
    }


    fun showCustomPanel(isShow: Boolean) {
        mBinding.brightnessSlider.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showBrightnessPanel(isShow: Boolean) {
        mBinding.panel.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    fun changeBrightness(){
        if (!SystemSettings.canWriteSettings(requireContext())) {
            // Nothing is applied in this branch, because the launched screen's result handler
            // applies brightness later.
            startForResult.launch(SystemSettings.createWriteSettingsIntent(requireContext()))
        } else {
            //可以更改系统设置屏幕亮度
            SystemSettings.setBrightness(requireContext(),brightness)
            // Logs the level as a whole percentage: for example, 1.3 becomes "130%" and 0.45
            // becomes "45%".
            EventReporter.logLogin("${(brightness * 100).roundToInt()}%")
        }
    }
}
