/*
 * Shows two tabbed pages of recycled items and enables or disables the action and picker buttons
 * according to the current status and the loaded items. refreshButtons splits allItems into
 * doneItems and pendingItems with matchesMimePrefix. Every assignment to status runs
 * refreshButtons again through the delegate. The view model is built from the gallery DAO through
 * a record repository and its factory. The activity watches a process-wide selection store and
 * empties it on destroy.
 */
package com.daldavel.stats

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.binding.ActionDialogFragment2
import app.binding.FinishAction
import app.binding.FinishClickListener
import app.binding.GalleryPagerAdapter
import app.binding.ListRefreshObserver
import app.binding.PageSelectionListener
import app.binding.ShowPickerClickListener
import app.binding.databinding.ActivityGalleryBinding
import app.core.util.text.codec.ByteStrings
import app.media.scan.RecordRepository
import app.media.scan.RecordViewModel
import app.recycle.entity.RecycledItem
import app.state.SelectionStore
import app.ui.mvvm.BaseBindingActivity
import app.ui.mvvm.BaseViewModel
import com.bridge.gallery.GalleryDatabase
import com.android.boykwgwa.zvaykwjoy.R
import com.google.android.material.tabs.TabLayout
import com.xc.text.StringDecoder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GalleryActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>() {

    /**
     * Runs refreshButtons after every assignment to status, even when the same value is assigned
     * again.
     */
    val statusDelegate = ByteStrings.decode(byteArrayOf(), 123).let { StatusObservable(it, it, this) }
    var status by statusDelegate

    /**
     * Both lists are derived from allItems and are rebuilt only by refreshButtons.
     */
    val doneItems = mutableListOf<RecycledItem>()
    val pendingItems = mutableListOf<RecycledItem>()
    val allItems = mutableListOf<RecycledItem>()

    override fun getLayoutId(): Int = R.layout.rx_

    override fun handleArguments(bundle: Bundle) {
    }

    override fun createViewModel(): BaseViewModel {
        val galleryManager = GalleryDatabase.galleryDatabase.galleryDao()
        val mediaRepository = RecordRepository(galleryManager)
        val viewModelFactory = RecordViewModel.RecordViewModelFactory(mediaRepository)

        // Passing the activity as owner makes ViewModelProvider hand back the same RecordViewModel
        // after a configuration change, instead of calling the factory again.
        return ViewModelProvider(this, viewModelFactory).get(RecordViewModel::class.java)
    }

    override fun initViews() {

        val toolbarView: Toolbar = (binding as ActivityGalleryBinding).appBar.toolbar
        toolbarView.title = getString(R.string.drs)
        toolbarView.setNavigationOnClickListener(FinishClickListener(this))
        window.statusBarColor = Color.TRANSPARENT
        // With a transparent status bar, these flags let the content draw behind the status bar.
        getWindow().getDecorView().systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Display-cutout modes exist only from API 28, and the attributes must be assigned back
        // for the change to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = getWindow().attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            getWindow().attributes = params
        }

        // Setup ViewPager with Tabs
        val tabSections: MutableList<FinishAction> = mutableListOf()
        // Titles and fragment entries are paired by index, so both lists must stay the same length
        // and order.
        val pageTitles = mutableListOf<String>()
        pageTitles.add(getString(R.string.uvs))
        pageTitles.add(getString(R.string.frk))

        // Only the first tab added is selected, because tabCount is still 0 for it alone.
        for (title in pageTitles) {
            val tab: TabLayout.Tab = (binding as ActivityGalleryBinding).tabLayout.newTab()
            tab.setText(title)
            (binding as ActivityGalleryBinding).tabLayout.addTab(
                tab,
                (binding as ActivityGalleryBinding).tabLayout.tabCount == 0
            )
        }
        tabSections.add(FinishAction.FACTORY.newInstance(ByteStrings.decode(byteArrayOf(), 7)))
        tabSections.add(FinishAction.FACTORY.newInstance(ByteStrings.decode(byteArrayOf(), 52)))
        (binding as ActivityGalleryBinding).viewPager.adapter =
            GalleryPagerAdapter(tabSections, pageTitles, supportFragmentManager)
        (binding as ActivityGalleryBinding).viewPager.addOnPageChangeListener(PageSelectionListener(this))
        (binding as ActivityGalleryBinding).tabLayout.setupWithViewPager((binding as ActivityGalleryBinding).viewPager)
        (binding as ActivityGalleryBinding).actionButton.setOnClickListener(ActionDialogFragment2(this))
        (binding as ActivityGalleryBinding).pickerButton.setOnClickListener(ShowPickerClickListener(this))

        val selectionHolder = SelectionStore.getInstance()
        // Tied to this activity's lifecycle, so the observer stops receiving updates once the
        // activity is destroyed.
        selectionHolder.selected.observe(this, ListRefreshObserver(this))
    }

    /**
     * Buttons are blocked through isClickable rather than isEnabled, and alpha 0.5 shows the
     * blocked state.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            (binding as ActivityGalleryBinding).actionButton.isClickable = true
            (binding as ActivityGalleryBinding).pickerButton.isClickable = true
            (binding as ActivityGalleryBinding).actionButton.alpha = 1.0f
            (binding as ActivityGalleryBinding).pickerButton.alpha = 1.0f
        } else {
            (binding as ActivityGalleryBinding).actionButton.isClickable = false
            (binding as ActivityGalleryBinding).pickerButton.isClickable = false
            (binding as ActivityGalleryBinding).actionButton.alpha = 0.5f // make them look faded
            (binding as ActivityGalleryBinding).pickerButton.alpha = 0.5f
        }
    }

    fun refreshButtons() {
        // With no items, it returns before clearing, so doneItems and pendingItems keep whatever
        // the last split left in them.
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }

        doneItems.clear()
        pendingItems.clear()
        // Each item lands in exactly one list, so the two sizes always add up to the size of
        // allItems.
        for (each in allItems) {
            if (each.matchesMimePrefix()) {
                doneItems.add(each)
            } else {
                pendingItems.add(each)
            }
        }

        // For example, if all three items match and status equals the second compared key,
        // pendingItems is empty and both buttons are disabled.
        if (status == StringDecoder.decode(byteArrayOf(), 7) && doneItems.isEmpty()) {
            setButtonsEnabled(false)
        } else if (status == StringDecoder.decode(byteArrayOf(), 26) && pendingItems.isEmpty()) {
            setButtonsEnabled(false)
        } else {
            setButtonsEnabled(true)
        }
    }

    /**
     * The defaultValue parameter is accepted but not stored; only the initial value reaches
     * ObservableProperty.
     */
    class StatusObservable(initialValue: String?, defaultValue: String?, private val activity: GalleryActivity) :
        ObservableProperty<String?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
            activity.refreshButtons()
        }
    }

    /**
     * Returns the live mutable lists, so their contents reflect the most recent call to
     * refreshButtons.
     */
    fun getVisibleItems(): List<RecycledItem> {
        return if (status == StringDecoder.decode(byteArrayOf(), 169)) doneItems else pendingItems
    }

    override fun onDestroy() {
        super.onDestroy()
        // postValue delivers the empty list asynchronously on the main thread, so observers can
        // still see the old selection briefly after destroy.
        SelectionStore.getInstance().selected.postValue(mutableListOf())
    }
}
