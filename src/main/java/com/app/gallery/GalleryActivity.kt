/*
 * Shows a full-screen, swipeable pager of RecycledItem entries with a "position/total" counter, a
 * size label, and share, delete and back buttons. handleArguments reads a source item and a tag
 * from intent bundles. initViews then uses that tag to observe the view model's item list, so
 * sourceTag must be assigned before initViews runs. The click, page-change and list observers each
 * receive this activity. That is why items and currentIndex are public fields, which updateCounter
 * and showConfirmDialog read to find the item currently shown.
 */
package com.app.gallery

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.android.app.main.R
import app.analytics.sink.ReportProxy
import app.binding.ButtonClickListener
import com.core.gallery.ContentHolder
import app.binding.FinishOnClickListener
import app.binding.ItemClickHandler
import app.binding.LaunchClickListener
import app.binding.PagedItemsObserver
import app.ui.list.adapter.BadgeAdapter
import app.media.scan.RecordRepository
import app.media.scan.RecordViewModel
import com.core.gallery.databinding.GalleryBinding
import app.dialog.StatusPanelFragment as ActionDialogFragment2
import app.recycle.entity.RecycledItem
import app.ui.mvvm.BaseBindingActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.security.strings.codec.impl.StringCipher
import com.bridge.gallery.GalleryDatabase
import app.packageinfo.FileUtils
import com.xc.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalleryActivity : BaseBindingActivity<GalleryBinding, RecordViewModel>() {
    var sourceItem: RecycledItem? = null
    lateinit var sourceTag: String
    /**
     * Zero-based index into items of the page on screen; updateCounter shows it one-based.
     */
    var currentIndex: Int = 0
    /**
     * Renders each RecycledItem through the BadgeAdapter registered in initViews.
     */
    val pagerAdapter = MultiTypeAdapter()
    var items: MutableList<RecycledItem> = mutableListOf()
    companion object {
        const val NO_REQUEST = 0

        init {
            // The decoded values are discarded
            StringDecoder.decode(byteArrayOf(), 60)
            StringCipher.decode(byteArrayOf(), 0)
            StringCipher.decode(byteArrayOf(), 86)
        }
    }

    /**
     * Hands only the item at currentIndex to the dialog, and routes its action callback to share
     * and its delete callback to del. items must be non-empty and currentIndex in range, or the
     * indexing throws.
     */
    fun showConfirmDialog(msg: String, del: () -> Unit, share: () -> Unit) {
        val listener = object : ActionDialogFragment2.ActionListener {
            override fun onAction() {
                share()
            }

            override fun delete() {
                del.invoke()
            }
        }
        val modelDown = arrayListOf(items[currentIndex])
        val confirmDialog = ActionDialogFragment2()
        confirmDialog.updateItems(modelDown, msg)
        confirmDialog.setActionListener(listener)
        confirmDialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 12))
    }

    fun updateCounter() {
        // Runs on the main dispatcher because it writes to views. An empty list leaves the
        // previous counter and size text untouched.
        GlobalScope.launch(Dispatchers.Main) {
            if (items.isEmpty()) {
                return@launch
            }
            // Example: currentIndex 2 with 5 items gives "3/5".
            binding.counter.text = "${currentIndex + 1}/${items.size}"
            val fileSize = items[currentIndex].size
            // When the item has no size, the size label keeps whatever it showed before.
            if (fileSize != null) {
                val file = fileSize.toLong()
                val size = FileUtils.formatSizeCompact(file)
                val sizeUnit = FileUtils.getSizeUnit(file)
                binding.sizeText.text = "$size$sizeUnit"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_gallery

    override fun createViewModel(): RecordViewModel {
        // Builds the view model through a factory around a repository over the gallery database
        // DAO. ViewModelProvider hands back the same instance for this activity across
        // configuration changes.
        val recordDao = GalleryDatabase.galleryDatabase.galleryDao()
        val scrollingRepo = RecordRepository(recordDao)
        return ViewModelProvider(
            this,
            RecordViewModel.RecordViewModelFactory(scrollingRepo)
        )[RecordViewModel::class.java]
    }

    override fun initViews() {
        val window = window
        // Makes the status bar transparent and lets the layout draw behind it.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Display cutout modes exist only from API 28, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val badgeAdapter = BadgeAdapter()
        badgeAdapter.itemClickListener = ItemClickHandler(this)
        pagerAdapter.register(RecycledItem::class.java, badgeAdapter)
        // Keeps up to five pages on each side of the current one alive, so nearby pages are not
        // recreated while swiping.
        binding.pager.offscreenPageLimit = 5
        binding.pager.registerOnPageChangeCallback(ContentHolder(this))
        binding.pager.adapter = pagerAdapter
        binding.shareButton.setOnClickListener(LaunchClickListener(this))
        binding.deleteButton.setOnClickListener(ButtonClickListener(this))
        binding.backButton.setOnClickListener(FinishOnClickListener(this))
        // Registered last, so list updates arrive after the pager already has its adapter.
        viewModel.itemsOfKind(sourceTag).observe(this,
            PagedItemsObserver(this)
        )
    }

    override fun handleArguments(bundle: Bundle?) {
        ReportProxy.getInstance()
            .send(StringCipher.decode(byteArrayOf(), 39))
        val arguments = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 244))
        sourceItem = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 40))
        val stringExtra = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 74))
        val strings = stringExtra?.getString(StringCipher.decode(byteArrayOf(), 150))
        // If the bundle or the string is missing, toString() on null yields the text "null", not
        // an exception.
        sourceTag = strings.toString()
    }
}
