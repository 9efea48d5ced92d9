/*
 * Binds a WeatherData item and a String label onto a row of views using Android data binding. The
 * setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views that depend
 * on them. Bit 1 is the label, bit 2 the item, and bit 4, set by invalidateAll, forces every view;
 * the views themselves come from the slot array that mapBindings builds from the root.
 */
package app.databinding.content

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.calendar.text.WeatherData
import app.support.text.TextDecoder
import app.ui.panel.state.setWeatherIconByName
import app.ui.widget2.AutoSizeTextView
import com.android.app.main.R
import com.xc.tqh.StringDecoder

/**
 * Each array slot is cast to the view type the base class expects, so a slot holding another view
 * type fails here with ClassCastException.
 */
open class ContentRowBinding private constructor(component: DataBindingComponent?, root: View, dirtyFlags:
Array<Any?>) : BaseContentBinding(component, root, 0, dirtyFlags[14] as ConstraintLayout, dirtyFlags[1] as ConstraintLayout, dirtyFlags[17]
as ConstraintLayout, dirtyFlags[19] as ConstraintLayout, dirtyFlags[7] as ImageView, dirtyFlags[8] as ImageView, dirtyFlags[2] as ImageView,
		dirtyFlags[18] as ImageView, dirtyFlags[20] as ImageView, dirtyFlags[16] as RelativeLayout, dirtyFlags[12] as AutoSizeTextView, dirtyFlags[13]
as AutoSizeTextView, dirtyFlags[4] as AutoSizeTextView, dirtyFlags[11] as AutoSizeTextView, dirtyFlags[3] as AutoSizeTextView, dirtyFlags[5] as
		AutoSizeTextView, dirtyFlags[9] as AutoSizeTextView, dirtyFlags[10] as AutoSizeTextView, dirtyFlags[15] as View) {

	/**
	 * Builds the 21-slot view array from the root, using sViewsWithIds to place views that have
	 * layout ids.
	 */
	constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewsWithIds))

	/**
	 * Starts at -1, with every bit set, until init replaces it with 4; zero means nothing is
	 * waiting to be bound.
	 */
	@JvmField
	var mDirtyFlags: Long = -1

	@JvmField
	val broadcastsView = dirtyFlags[0] as RelativeLayout

	@JvmField
	val alarmText = dirtyFlags[6] as AutoSizeTextView

	/**
	 * Clears the binding tags on these views, tags the root with this binding, then schedules the
	 * first full bind.
	 */
	init {

		bgView.tag = null
		iconView.tag = null
		broadcastsView.tag = null
		alarmText.tag = null
		subtitleText.tag = null
		ctaButton.tag = null
		descText.tag = null
		setRootTag(root)
		invalidateAll()
	}

	/**
	 * Ids 5 and 22 match the ids the setters pass to notifyPropertyChanged; any other id returns
	 * false so the caller knows it was not handled.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		return when (variableId) {
			5 -> {
				setLabel(variable as String?)
				true
			}
			22  -> {
				setItem(variable as WeatherData?)
				true
			}
			else     -> false
		}
	}

	override fun setItem(input: WeatherData?) {
		this.mediaView = input
		// Only the flag update is locked; executeBindings reads whatever item is stored when it
		// runs.
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 2
		}
		notifyPropertyChanged(22)
		super.requestRebind()
	}

	override fun setLabel(label: String?) {
		this.label = label
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 1
		}
		notifyPropertyChanged(5)
		super.requestRebind()
	}

	public override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return mDirtyFlags != 0.toLong()
		}
	}

	override fun invalidateAll() {
		synchronized(this) {
			// Replaces the bits instead of OR-ing them in; 4 alone matches both the 6 and 5 masks
			// in executeBindings, so every view is rebound.
			mDirtyFlags = 4
		}
		requestRebind()
	}

	/**
	 * The base constructor is given 0 observable fields, so there are no field changes to react
	 * to.
	 */
	override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
		return false
	}

	public override fun executeBindings() {

		var languageText1: CharSequence? = null
		var actionValue1: CharSequence? = null
		var currentLangLabel = 0L
		var stationText1: CharSequence? = null

		// Snapshot and clear happen in one locked step, so a setter that runs during binding sets
		// fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			currentLangLabel = mDirtyFlags
			mDirtyFlags = 0
		}
		val presetLabel = this.label
		val mediaSource = this.mediaView
		var mediaInternalPlaybackSubtitle = 0
		// Mask 6 means the item changed or everything was invalidated. Example: after only
		// setLabel the flags are 1, so 1 and 6 is 0 and the weather views are skipped, while 1 and
		// 5 is 1, so only ctaButton updates.
		if (currentLangLabel and 6L != 0L) {
			var stationText: CharSequence? = null
			if (mediaSource != null) {
				actionValue1 = mediaSource.tempLow
				stationText1 = mediaSource.dateText
				languageText1 = mediaSource.windName
				stationText = mediaSource.tempHigh
			} else {
				languageText1 = null
				actionValue1 = languageText1
				stationText1 = actionValue1
			}
			// Formats the low and high temperatures into one string resource; with no item both
			// arguments are null but the string is still built.
			actionValue1 = alarmText.resources.getString(R.string.w7j, actionValue1, stationText)
		}
		if (currentLangLabel and 6L != 0L) {
			if (mediaSource != null) {
				// windClass is compared as text against fixed decoded strings, and each group
				// picks one background drawable; unmatched values fall back to zva, the same as
				// the last group.
				val mediaInternalSources = mediaSource.windClass.toString()
				when (mediaInternalSources) {
					TextDecoder.decode(byteArrayOf(), 77),
					TextDecoder.decode(byteArrayOf(), 55),
					TextDecoder.decode(byteArrayOf(), 133),
					TextDecoder.decode(byteArrayOf(), 122)   -> {
						mediaInternalPlaybackSubtitle = R.drawable.eie
					}
					StringDecoder.decode(byteArrayOf(), 146),
					StringDecoder.decode(byteArrayOf(), 129),
					TextDecoder.decode(byteArrayOf(), 72),
					TextDecoder.decode(byteArrayOf(), 61),
					StringDecoder.decode(byteArrayOf(), 160),
					TextDecoder.decode(byteArrayOf(), 222)                -> {
						mediaInternalPlaybackSubtitle = R.drawable.vdq
					}
					StringDecoder.decode(byteArrayOf(), 53),
					TextDecoder.decode(byteArrayOf(), 149),
					TextDecoder.decode(byteArrayOf(), 40),
					TextDecoder.decode(byteArrayOf(), 178) -> {
						mediaInternalPlaybackSubtitle = R.drawable.iz8
					}
					StringDecoder.decode(byteArrayOf(), 173),
					TextDecoder.decode(byteArrayOf(), 247),
					TextDecoder.decode(byteArrayOf(), 197),
					StringDecoder.decode(byteArrayOf(), 167)
															 -> {
						mediaInternalPlaybackSubtitle = R.drawable.upe
					}
					StringDecoder.decode(byteArrayOf(), 144),
					TextDecoder.decode(byteArrayOf(), 175) -> mediaInternalPlaybackSubtitle = R.drawable.zva
					else                                               -> mediaInternalPlaybackSubtitle = R.drawable.zva
				}
				if (mediaSource.currentTemp == 0) {
					mediaSource.currentTemp = mediaInternalPlaybackSubtitle
				}
				// The background is set only when an item exists; with a null item the previous
				// background stays.
				bgView.setBackgroundResource(mediaInternalPlaybackSubtitle)
			}
		}
		if (currentLangLabel and 6L != 0L) {

			// Receives null when there is no item.
			iconView.setWeatherIconByName(mediaSource)
			TextViewBindingAdapter.setText(alarmText, actionValue1)
			TextViewBindingAdapter.setText(subtitleText, stationText1)
			TextViewBindingAdapter.setText(descText, languageText1)
		}
		// Mask 5 means the label changed or everything was invalidated.
		if (currentLangLabel and 5L != 0L) {
			TextViewBindingAdapter.setText(ctaButton, presetLabel)
		}
	}

	companion object {

		/**
		 * Maps layout ids to slots 7 to 20 of the array built by mapBindings.
		 */
		@JvmField
		val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
			put(R.id.d15, 7)
			put(R.id.t7k, 8)
			put(R.id.ltt, 9)
			put(R.id.w5c, 10)
			put(R.id.baj, 11)
			put(R.id.ccf, 12)
			put(R.id.wsb, 13)
			put(R.id.xal, 14)
			put(R.id.rb2, 15)
			put(R.id.mcc, 16)
			put(R.id.t4k, 17)
			put(R.id.fop, 18)
			put(R.id.i1f, 19)
			put(R.id.c7l, 20)
		}
	}
}
