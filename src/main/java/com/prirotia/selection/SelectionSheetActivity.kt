/*
 * Runs a card-swiping screen. Items in a queue are swiped off a stacked list, and a bottom sheet
 * gathers picked entries in a three-column grid whose height grows with the selection count.
 * Swipes arrive through itemCallback and go to a SwipedItemHandler. Sheet state changes arrive
 * through sheetCallback, which totals the sizes of checked entries into the view model, refreshes
 * the grid and logs an event chosen by the selection count. The public lists are shared with the
 * click actions and observers built in initView and initData. When every card is gone, or request
 * 100 returns OK, playIntroAnimation hides the controls, plays an animation and then asks the ad
 * loader to show an ad keyed by sessionKey.
 */
package com.prirotia.selection

import android.animation.Animator
import androidx.databinding.ViewDataBinding
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.util.AppContextHolder as ContextHolder
import android.util.Log as Log2
import app.storage.task.SharedPrefs
import app.session.store.AdLoader
import app.ads.host.AdViewHost
import app.main.ads.core.report.ReportClient
import app.ui.mvvm.BaseBindingActivity
import app.ui.mvvm.BaseViewModel
import app.ads.splash.setThrottledClickListener as setThrottledClickAction
import app.storage.EventTracker
import app.main.feature.databinding.ActivitySelectionSheetBinding
import app.main.feature.databinding.ItemCardBinding
import app.storage.config.ContentItem
import app.storage.config.RuleEntry
import app.media.scan.MediaScanner
import app.list.adapter.CollapseSheetOnClick
import app.list.adapter.CollectSelectedItems
import app.main.feature.selection.ConfirmExitAction
import app.main.feature.selection.CurrentItemObserver
import app.list.adapter.EmptyCheckAction
import app.list.adapter.ExitAction
import app.main.feature.selection.IntroAdCallback
import app.main.feature.selection.ItemAdapterModuleContainer
import app.list.adapter.MoveItemAction
import app.list.adapter.PermissionResultConsumer
import app.main.feature.selection.SwipedItemHandler
import app.main.feature.selection.TotalSizeObserver
import app.list.adapter.UndoAction
import app.main.feature.selection.card.ItemAdapter
import app.ui.dialog.PromptDialog
import app.ui.swipe.StackLayoutManager
import app.ui.swipe.SwipeCallback
import app.ui.swipe.SwipeListener
import app.ui.extras.ViewModelState
import app.multitype.adapter.ItemAdapterRegistry
import app.permissions.rx.PermissionChecker
import app.runtime.reflect.core.Reflector
import app.runtime.text.codec.StringCodec
import com.android.main.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elvelix.stats.ResultActivity
import com.xc.strings.StringDecoder
import java.util.LinkedList

class SelectionSheetActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>() {
    /**
     * Assigned only in initView, so expandSheet and the sheet callbacks depend on initView having
     * run first.
     */
    lateinit var bottomSheet: BottomSheetBehavior<ConstraintLayout>
    /**
     * When true, expandSheet opens the sheet whatever the count, the expanded title shows the
     * completion text, and collapsing asks for confirmation. It is set in onAllItemsRemoved and
     * cleared in saveSelection.
     */
    var forceExpand = false
    /**
     * Only read here, where browse passes it as an extra to ResultActivity.
     */
    var sourceIndex = 0
    /**
     * Cards not yet swiped, handed to SwipeCallback together with listAdapter. Its size decides
     * whether back exits at once and what saveQueueHead stores.
     */
    val queue = LinkedList<ContentItem>()
    /**
     * Its size drives the sheet height in updateSheetHeight, expansion at every multiple of nine
     * in expandSheet, and the event chosen when the sheet expands.
     */
    val selectedItems = LinkedList<ContentItem>()
    /**
     * The grid's data once the sheet expands. gridAdapter.items is set to this same list object,
     * so later changes show up at the next notify.
     */
    val pickedEntries = LinkedList<RuleEntry>()
    val history = LinkedList<ContentItem>()
    val tempIds = LinkedList<Int>()
    /**
     * Computed once per activity instance, so the release and showAd calls in playIntroAnimation
     * use the same key.
     */
    val sessionKey = StringDecoder.decode(byteArrayOf(), 28)
    /**
     * Holds the last event name given to EventTracker and is overwritten each time the sheet
     * expands and in onAllItemsRemoved.
     */
    var svalue: String = ""
    /**
     * Lazy so that listAdapter and queue are only read on first use, which happens in initView.
     */
    private val dragAdapterLazy = lazy {
        SwipeCallback(
            listAdapter, queue
        )
    }
    /**
     * Maps ContentItem rows to ItemAdapter for the stacked card list.
     */
    private val listAdapterLazy = lazy {
        val registry = ItemAdapterRegistry()
        registry.register(
            ContentItem::class.java,
            ItemAdapter()
        )
        registry
    }
    /**
     * Maps RuleEntry rows to a module container that inflates item_selected_entry and receives
     * this activity.
     */
    private val gridAdapterLazy = lazy {
        val registry = ItemAdapterRegistry()
        val adapter = ItemAdapterModuleContainer(
            R.layout.item_selected_entry,
            this@SelectionSheetActivity
        )
        registry.register(
            RuleEntry::class.java,
            adapter
        )
        registry
    }

    /**
     * Installed as dragAdapter's swipe listener in initView.
     */
    val itemCallback: SwipeListener<ContentItem> = object : SwipeListener<ContentItem> {
        // withCardHolder drops the event when the holder is null or of another type. Otherwise the
        // direction and swiped item go to SwipedItemHandler.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, item: ContentItem, direction: Int) {
            withCardHolder(
                viewHolder,
                SwipedItemHandler(this@SelectionSheetActivity, direction, item)
            )
        }

        // Clears the view model. With nothing selected it replays the intro; otherwise it forces
        // the sheet open so the user can confirm.
        override fun onAllItemsRemoved() {
            svalue = StringDecoder.decode(
                byteArrayOf(),
                178
            )
            EventTracker.logEvent(svalue)
            selectionViewModel.clear()
            // forceExpand lets expandSheet open the sheet even when the count is not a multiple of
            // nine.
            if (selectedItems.size == 0) playIntroAnimation() else {
                forceExpand = true
                expandSheet()
            }
        }

        // alpha is a signed swipe fraction. The card fades by up to 15 percent, and only the
        // overlay on the swipe side is shown.
        override fun onSwipeProgress(viewHolder: RecyclerView.ViewHolder?, alpha: Float, direction: Int) {
            withCardHolder(viewHolder) { h: ItemAdapter.ItemRowHolder ->
                Log2.d(
                    StringCodec.decode(byteArrayOf(), 10),
                    StringCodec.decode(byteArrayOf(), 166) + alpha
                )
                val card = h.binding as ItemCardBinding
                // For example, alpha -0.6 gives 1 - 0.6 * 0.15 = 0.91.
                card.containerLayout.setAlpha(1 - Math.abs(alpha) * 0.15f)
                when (direction) {
                    // Upward swipes hide both side overlays.
                    ItemTouchHelper.UP -> {
                        card.alphaRight.setAlpha(0f)
                        card.alphaLeft.setAlpha(0f)
                    }

                    ItemTouchHelper.LEFT -> {
                        // At alpha 0 the card is at rest, so only this side's overlay is cleared.
                        if (alpha == 0f) {
                            card.alphaLeft.setAlpha(0f)
                        } else {
                            // The overlay starts at 0.5 as soon as the card moves; alpha 0.3 gives
                            // 0.8.
                            card.alphaLeft.setAlpha(Math.abs(alpha) + 0.5f)
                            card.alphaRight.setAlpha(0f)
                        }
                    }

                    ItemTouchHelper.RIGHT -> {
                        if (alpha == 0f) {
                            card.alphaRight.setAlpha(0f)
                        } else {
                            card.alphaLeft.setAlpha(0f)
                            card.alphaRight.setAlpha(Math.abs(alpha) + 0.5f)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered on bottomSheet in initView.
     */
    val sheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(sheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> Log2.d(
                    StringCodec.decode(byteArrayOf(), 89),
                    StringCodec.decode(byteArrayOf(), 6)
                )

                BottomSheetBehavior.STATE_SETTLING -> Log2.d(
                    StringDecoder.decode(byteArrayOf(), 90),
                    StringDecoder.decode(byteArrayOf(), 220)
                )

                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Total size of the checked entries
                    var total = 0L
                    // Only checked entries count. With sizes 100 and 50 and only the first
                    // checked, 100 is posted.
                    for (entry in pickedEntries) {
                        if (entry.checked) {
                            total += entry.item.size
                        }
                    }
                    // postValue delivers on the main thread later, so TotalSizeObserver sees the
                    // total after this callback returns.
                    selectionViewModel.sizeLive.postValue(total)
                    gridAdapter.items = pickedEntries
                    gridAdapter.notifyDataSetChanged()
                    // An empty grid sends the sheet back to collapsed and skips the title, button
                    // and logging below.
                    if (gridAdapter.items.isEmpty()) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        return
                    }
                    binding.confirmButton.isClickable = true
                    // Exactly 27 entries, or forced mode, shows the completion title. Otherwise
                    // the count is put into selected_count_html, so 12 entries show 12.
                    if (gridAdapter.items.size != 27 && !forceExpand) binding.sheetTitle.text =
                        Html.fromHtml(getString(R.string.selected_count_html, gridAdapter.items.size))
                    else binding.sheetTitle.text = getString(R.string.selection_complete)
                    binding.collapsedHeader.setAlpha(0f)
                    // A special event is logged only at exactly 9, 18 or 27 selected items; any
                    // other count logs the default event.
                    when (selectedItems.size) {
                        9 -> svalue = StringDecoder.decode(byteArrayOf(), 110)
                        18 -> svalue = StringDecoder.decode(byteArrayOf(), 59)
                        27 -> svalue = StringDecoder.decode(byteArrayOf(), 128)
                        else -> svalue = StringCodec.decode(byteArrayOf(), 195)
                    }
                    EventTracker.logEvent(
                        svalue
                    )
                }

                // Collapsing disables the confirm button. With a full grid of 27 or in forced mode
                // it asks for confirmation, and cancelling re-expands the sheet, which runs the
                // expanded branch again.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Log2.d(
                        StringDecoder.decode(byteArrayOf(), 31),
                        StringCodec.decode(byteArrayOf(), 167)
                    )
                    binding.confirmButton.setClickable(false)
                    if (gridAdapter.items.size == 27 || forceExpand) showConfirmDialog(
                        dialogCancelCallback = { bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED) })
                }

                // The hidden state is not kept; the sheet snaps back to collapsed.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    Log2.d(
                        StringDecoder.decode(byteArrayOf(), 110),
                        StringDecoder.decode(byteArrayOf(), 192)
                    )
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded. The confirm button and
        // empty-check text fade in while the collapsed header fades out; an offset of 0.25 gives
        // 0.25 and 0.75.
        override fun onSlide(sheet: View, slideOffset: Float) {
            binding.confirmButton.setAlpha(
                slideOffset
            )
            binding.collapsedHeader.setAlpha(
                Math.abs(
                    slideOffset - 1
                )
            )
            binding.emptyCheckText.setAlpha(slideOffset)
        }
    }

    private val binding: ActivitySelectionSheetBinding
        get() = dataBinding as ActivitySelectionSheetBinding

    /**
     * createViewModel always returns a ViewModelState, so this cast matches it.
     */
    private val selectionViewModel: ViewModelState
        get() = viewModel as ViewModelState

    val dragAdapter: SwipeCallback<ContentItem>
        get() = dragAdapterLazy.value

    val listAdapter: ItemAdapterRegistry
        get() = listAdapterLazy.value

    val gridAdapter: ItemAdapterRegistry
        get() = gridAdapterLazy.value

    override fun getLayoutId(): Int {
        return R.layout.activity_selection_sheet
    }

    /**
     * The factory injects a MediaScanner. ViewModelProvider keeps the same instance for this
     * activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelState.Factory(MediaScanner())
        ).get(
            ViewModelState::class.java
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        selectionViewModel.statusLive.observe(this, CurrentItemObserver(this))
        selectionViewModel.sizeLive.observe(this, TotalSizeObserver(this))
        val window = window
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white. The light status bar flag keeps the dark
        // icons visible on it.
        window.statusBarColor = -0x1
        window.navigationBarColor = -0x1
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or decorView.systemUiVisibility
        val layoutParams = window.attributes
        // Replaces the attributes' flags rather than adding to them, then writes the attributes
        // back to the window.
        layoutParams.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.attributes = layoutParams
        val data = StringCodec.decode(byteArrayOf(), 0)
        ReportClient.getInstance().send(data)
    }

    override fun initView() {
        requestPermissions()
        binding.listView.setItemAnimator(DefaultItemAnimator())
        // The listener must be set before any swipe, because the touch helper reports through
        // dragAdapter.
        dragAdapter.swipeListener = itemCallback
        val touchHelper = ItemTouchHelper(dragAdapter)
        val layoutManager = StackLayoutManager(binding.listView, touchHelper)
        binding.listView.setLayoutManager(layoutManager)
        binding.listView.setAdapter(
            listAdapter
        )
        // Attached after the layout manager and adapter are in place on the list.
        touchHelper.attachToRecyclerView(binding.listView)
        binding.collapseButton.setThrottledClickAction(CollapseSheetOnClick(this))
        binding.undoButton.setThrottledClickAction(UndoAction(this))
        binding.moveButton.setThrottledClickAction(MoveItemAction(this))
        binding.collectButton.setThrottledClickAction(CollectSelectedItems(this))
        binding.emptyCheckText.setThrottledClickAction(EmptyCheckAction(this))
        binding.exitButton.setThrottledClickAction(ExitAction(this))
        bottomSheet =
            BottomSheetBehavior.from(binding.sheetContainer)
        // From here on, every state change goes through sheetCallback.
        bottomSheet.setBottomSheetCallback(sheetCallback)
        val params = binding.sheetContainer.layoutParams
        val resources = ContextHolder.component.getContext().resources
        // Converts 55 dp to pixels with rounding; density 2.0 gives 110.5, truncated to 110.
        params.height = (Reflector.metricsOf(byteArrayOf(), 202, resources).density * 55.0f + 0.5f).toInt()
        binding.sheetContainer.setLayoutParams(params)
        // Three columns, which match the steps at 3 and 6 items in updateSheetHeight.
        binding.gridView.setLayoutManager(
            GridLayoutManager(this, 3)
        )
        binding.gridView.setAdapter(
            gridAdapter
        )
        // Applies the height for the current count, replacing the 55 dp set above when items are
        // already selected.
        updateSheetHeight()
    }

    fun wrap(item: ContentItem) = RuleEntry(
        item
    )

    /**
     * Stores the queue head, leaves forced mode, replays the intro and adds the current total to
     * the stored size. sizeLive must already hold a value, since !! throws on null.
     */
    fun saveSelection() {
        saveQueueHead()
        forceExpand = false
        playIntroAnimation()
        val total = selectionViewModel.sizeLive.value!!
        val stored = selectionViewModel.repository.storedSize()
        SharedPrefs.putLong(
            StringCodec.decode(byteArrayOf(), 94),
            total + stored
        )
    }

    /**
     * The bar and its label always change visibility together.
     */
    fun updateProgressBar(visibility: Int) {
        binding.progressBar.setVisibility(visibility)
        binding.loadingLabel.setVisibility(visibility)
    }

    /**
     * Stores the first queued item. An empty queue clears the view model instead.
     */
    fun saveQueueHead() {
        if (queue.size > 0) {
            val first = queue.first
            SharedPrefs.putItem(StringDecoder.decode(byteArrayOf(), 98), first)
        } else selectionViewModel.clear()
    }

    fun expandSheet() {
        // Opens at every multiple of nine, so 18 opens and 19 does not. Zero also qualifies, and
        // the expanded branch then collapses again if the grid is empty.
        if (selectedItems.size % 9 == 0 || forceExpand) bottomSheet.setState(
            BottomSheetBehavior.STATE_EXPANDED
        )
        updateSheetHeight()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go straight to super.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Log2.i(
                    StringCodec.decode(byteArrayOf(), 130),
                    StringCodec.decode(byteArrayOf(), 36)
                )
                saveSelection()
            } else Log2.d(
                StringCodec.decode(byteArrayOf(), 212),
                StringDecoder.decode(byteArrayOf(), 44)
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While cards remain, back asks for confirmation instead of leaving.
        if (queue.size == 0) super.onBackPressed() else showConfirmDialog()
    }

    fun showConfirmDialog(dismissCallback: (() -> Unit)? = null, dialogCancelCallback: (() -> Unit)? = null) {
        val dialog = PromptDialog()
        // A missing cancel callback becomes a no-op; confirming always runs ConfirmExitAction.
        dialog.cancelAction = dialogCancelCallback ?: {}
        dialog.confirmationAction = ConfirmExitAction(this)
        val fm = supportFragmentManager
        dialog.show(fm, StringCodec.decode(byteArrayOf(), 33))
    }

    // The sheet grows with the number of selected items
    fun updateSheetHeight() {
        val count = selectedItems.size
        val params = binding.sheetContainer.layoutParams
        // Thresholds follow the three-column grid. 0 items give 55 dp and hide the peek view, 1 to
        // 3 give 288 dp, 4 to 6 give 392 dp, and 7 or more give 496 dp. Only the 0 and 1-to-3
        // branches change collapsedHeader; the others leave it as it was.
        if (count == 0) {
            val resources = ContextHolder.component.getContext().resources
            params.height = (Reflector.metricsOf(byteArrayOf(), 202, resources).density * 55.0f + 0.5f).toInt()
            binding.collapsedHeader.visibility = View.GONE
            binding.sheetPeekView.visibility = View.GONE
            binding.sheetPeekView.setAlpha(0f)
        } else if (count <= 3) {
            val resources = ContextHolder.component.getContext().resources
            params.height = (Reflector.metricsOf(byteArrayOf(), 202, resources).density * 288.0f + 0.5f).toInt()
            binding.collapsedHeader.visibility = View.VISIBLE
            binding.sheetPeekView.visibility = View.VISIBLE
            binding.sheetPeekView.setAlpha(1f)
        } else if (count <= 6) {
            val resources = ContextHolder.component.getContext().resources
            params.height = (Reflector.metricsOf(byteArrayOf(), 202, resources).density * 392.0f + 0.5f).toInt()
            binding.sheetPeekView.visibility = View.VISIBLE
            binding.sheetPeekView.setAlpha(1f)
        } else {
            val resources = ContextHolder.component.getContext().resources
            params.height = (Reflector.metricsOf(byteArrayOf(), 202, resources).density * 496.0f + 0.5f).toInt()
            binding.sheetPeekView.visibility = View.VISIBLE
            binding.sheetPeekView.setAlpha(1f)
        }
        binding.sheetContainer.setLayoutParams(params)
    }

    fun browse() {
        // Starts ResultActivity with sourceIndex and the current total size, which is null if
        // nothing was posted yet.
        finish()
        val intent = Intent(this, ResultActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 3), sourceIndex)
        intent.putExtra(
            StringCodec.decode(
                byteArrayOf(),
                180
            ), selectionViewModel.sizeLive.value
        )
        startActivity(intent)
    }

    /**
     * Shared by the intro and other callers to toggle the card controls and the peek view as one
     * group.
     */
    fun showHideViews(visibility: Int) {
        binding.listView.visibility = visibility
        binding.collapseButton.visibility = visibility
        binding.undoButton.visibility = visibility
        binding.moveButton.visibility = visibility
        binding.sheetPeekView.visibility = visibility
    }

    fun playIntroAnimation() {
        // Releases any ad held under sessionKey before the intro starts.
        AdLoader.getInstance().release(sessionKey)
        binding.sheetContainer.visibility = View.GONE
        showHideViews(View.GONE)
        updateProgressBar(View.GONE)
        binding.introOverlay.visibility = View.VISIBLE
        binding.lottieView.visibility = View.VISIBLE
        binding.introHint.visibility = View.VISIBLE
        binding.collapseButton.setAlpha(0f)
        binding.undoButton.setAlpha(0f)
        binding.moveButton.setAlpha(0f)
        // A clickable overlay consumes taps so they do not reach the views beneath it.
        binding.introOverlay.setClickable(true)
        binding.lottieView.setAnimation(R.raw.intro_animation)
        val listener = object : AnimatorListenerAdapter() {
            // The ad is requested only after the animation ends, and IntroAdCallback receives the
            // outcome.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                AdLoader.getInstance().showAd(
                    sessionKey,
                    AdViewHost(binding.rootLayout),
                    this@SelectionSheetActivity,
                    callback = IntroAdCallback(this@SelectionSheetActivity)
                )
            }
        }
        binding.lottieView.addAnimatorListener(listener)
        binding.lottieView.playAnimation()
    }

    /**
     * A safe cast, so a null holder or any other holder type skips the block silently.
     */
    fun withCardHolder(
        holder: RecyclerView.ViewHolder?,
        block: (ItemAdapter.ItemRowHolder) -> Unit
    ) {
        (holder as? ItemAdapter.ItemRowHolder)?.let { row -> block(row) }
    }

    private fun requestPermissions() {
        // Started from initView. The result goes to PermissionResultConsumer, which gets this
        // activity.
        PermissionChecker(this)
            .check(StringCodec.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 251))
            .subscribe(PermissionResultConsumer(this))
    }
}
