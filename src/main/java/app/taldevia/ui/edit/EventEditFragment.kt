/*
 * Shows an editing screen for one TimedEntry held in SelectionViewModel.selectedEntry. initData
 * fills that LiveData from JSON stored in KeyValueStore, or with a fresh entry when the JSON is
 * absent or unparsable. initObserver passes every change to a CountdownObserver built on this
 * binding. initView wires the title bar, the picker button, the input field and checkBox. Its
 * callback builds a new entry from the typed name and the picked time, publishes it, stores it as
 * JSON and resets the input controls.
 */
package app.taldevia.ui.edit

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.ads.host.AdViewHost
import app.analytics.sink.ReportProxy
import app.data.records.TimedEntry
import app.ledger.cache.JsonUtils
import app.ledger.cache.CalendarFragment as KeyValueStore
import app.session.store.ViewHost
import app.store.kv.EventReporter
import app.stats.viewmodel.SelectionViewModel
import app.stats.viewmodel.ViewModelFactory
import app.ui.binding3.EventEditBinding
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.util.text.TextDecoder
import com.android.events.app.R
import com.text.codec.StringDecoder
import java.util.Date

class EventEditFragment : BaseBindingFragment<EventEditBinding, BaseViewModel>() {

    override fun getViewModel(): BaseViewModel {
        // The casts of mModel to SelectionViewModel in this file rely on this factory call
        // returning that type. The instance is scoped to this fragment.
        return ViewModelProvider(this, ViewModelFactory()).get(SelectionViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_edit

    override fun initData() {
        ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 146))
        mBinding.model = mModel as SelectionViewModel
        val model = mModel as SelectionViewModel

        val jsonFromPref = KeyValueStore.getString(StringDecoder.decode(byteArrayOf(), 9))

        // Null or empty stored text skips parsing entirely, so the default entry is used.
        val entryFromJson = if (!jsonFromPref.isNullOrEmpty()) {
            // JSON that cannot be parsed falls back to the default entry
            try {
                JsonUtils.getGson().fromJson(jsonFromPref, TimedEntry::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (entryFromJson == null) {
            // The default entry takes Date().time, the current epoch milliseconds, as its time.
            model.selectedEntry.value = TimedEntry(StringDecoder.decode(byteArrayOf(), 138), Date().time)
        } else {
            model.selectedEntry.value = entryFromJson
        }
    }

    /**
     * With the fragment as lifecycle owner, the observer gets updates only while the fragment is
     * active, including a value set before it attached.
     */
    override fun initObserver() {
        super.initObserver()
        (mModel as SelectionViewModel).selectedEntry.observe(
            this,
            CountdownObserver(mBinding)
        )
    }


    override fun initView() {
        ViewHost.shared().create(TextDecoder.decode(byteArrayOf(), 182), AdViewHost(mBinding.calendarContainer), this, callback = StatusVisibilityConsumer(this))

        val titleBar = mBinding.titleBar
        titleBar.setTitle(
            TextDecoder.decode(byteArrayOf(), 195), R.color.title_bar_background
        )

        titleBar.setBackColor(R.color.title_bar_background)
        titleBar.setIconColor(R.color.title_bar_icon)

        titleBar.setCallbacks(leftCallback = { requireActivity().finish() })


        mBinding.pickerButton.setOnClickListener(ShowPickerClickListener(this))

        // Type 0 closes the picker through the model. Type 1 shows checkBox and hides the soft
        // keyboard for inputField's window. Any other value does nothing.
        mBinding.inputField.setClickEvent { type ->
            if (type == 0) {
                getEditModel(this).setVisible(false)
            } else if (type == 1) {
                setViewVisible(this, true)

                val imm = requireContext().getSystemService(TextDecoder.decode(byteArrayOf(), 39)) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.inputField.windowToken, 0)
            }
        }

        mBinding.checkBox.setClickCallback { timeMillis ->
            // Only a picked time is stored; -1 leaves the saved entry as it is
            if (timeMillis > -1) {
                EventReporter.logScreenView(TextDecoder.decode(byteArrayOf(), 184))

                // A picked time of 0 still passes the check, since 0 > -1, and is stored with the
                // field's current name.
                val newEntry = TimedEntry(mBinding.inputField.taldeViaName, timeMillis)

                val model = getEditModel(this)
                model.selectedEntry.value = newEntry

                val json = JsonUtils.toJson2(newEntry)

                val key = TextDecoder.decode(byteArrayOf(), 28)

                KeyValueStore.putString(key, json)
            }

            // These resets run whether or not a time was picked. The checkBox ends hidden and
            // unchecked, and the day text ends empty.
            setViewVisible(this, false)
            getEditModel(this).setVisible(false)
            mBinding.inputField.binding.dayText.setText("")
            mBinding.checkBox.setCheckBoxState(false)
        }
    }

    companion object {

        const val defaultFlag = 0

        /**
         * The companion has no instance of its own, so these helpers take the fragment explicitly
         * to reach mBinding and mModel.
         */
        private fun setViewVisible(fragment: EventEditFragment, isVisible: Boolean) {
            val checkBox = fragment.mBinding.checkBox
            checkBox.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        private fun getEditModel(fragment: EventEditFragment): SelectionViewModel {
            return fragment.mModel as SelectionViewModel
        }
    }
}
