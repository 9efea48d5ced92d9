/*
 * Keeps one Calendar and publishes formatted time, date and weekday text through LiveData. The
 * text is refreshed whenever a broadcast receiver sees one of two intent actions. Construction
 * refreshes once and then registers the receiver through onTrigger, and onCleared unregisters it.
 * The AtomicBoolean makes registering and unregistering each happen at most once per cycle. The
 * Calendar is created lazily and reused, so each refresh changes the same instance in place.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import app.databinding5.Callback2
import app.log.Log2 as Logger
import app.strings.StringCipher
import app.viewmodel.base2.BaseViewModel
import com.xc.tqh.StringDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockViewModel : BaseViewModel(), Callback2 {
    val log = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 69))
    val formats: ClockFormats = ClockFormats()
    val timeText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()
    val calendar = MutableLiveData<Calendar>()

    /**
     * The first read creates the Calendar and posts it to calendar asynchronously; every later
     * read returns that same instance.
     */
    val getCalendar = lazy {
        Calendar.getInstance().apply { calendar.postValue(this) }
    }
    private val registered = AtomicBoolean()

    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The first action can be replaced through a system property, which lets a caller
            // choose which broadcast counts as a tick.
            if ((System.getProperty("app.time.tick.action") ?: StringCipher.decode(byteArrayOf(), 43)) == intent.action ||
                StringCipher.decode(byteArrayOf(), 126) == intent.action
                ) {
                refreshTime()
            }
        }
    }

    init {
        refreshTime()
        onTrigger()
    }
    fun refreshTime() {
        // The shared Calendar is changed in place and then set again, so observers of calendar get
        // the same object each time. setValue must run on the main thread.
        currentCalendar().timeInMillis = System.currentTimeMillis()
        calendar.value = currentCalendar()
        timeText.value = DateFormat.format(formats.timePattern, currentCalendar())
        dateText.value = DateFormat.format(formats.datePattern, currentCalendar())
        weekdayText.value = DateFormat.format(formats.weekdayPattern, currentCalendar())
    }

    fun currentCalendar(): Calendar = getCalendar.value

    /**
     * compareAndSet makes repeated onTrigger calls register the receiver only once.
     */
    override fun onTrigger() { if (registered.compareAndSet(false, true)) {
        application().registerReceiver(timeTickReceiver,
            IntentFilter().apply {
                addAction(System.getProperty("app.time.tick.action") ?: StringCipher.decode(byteArrayOf(), 75))
                addAction(StringCipher.decode(byteArrayOf(), 145)) })
            .also { log.backend.log("", StringCipher.decode(byteArrayOf(), 210), null) } }
    }

    override fun onCleared() {
        super.onCleared()
        // The receiver is unregistered only if it was registered, since unregisterReceiver throws
        // for a receiver it does not know.
        if (registered.compareAndSet(true, false)) {
        application().unregisterReceiver(timeTickReceiver)
        log.backend.log("", StringDecoder.decode(byteArrayOf(), 56), null) } }

    /**
     * The patterns are mutable, and a change takes effect on the next refreshTime.
     */
    class ClockFormats { var timePattern = System.getProperty("app.clock.time.pattern") ?: StringDecoder.decode(byteArrayOf(), 43)
        var datePattern = StringDecoder.decode(byteArrayOf(), 181)
        var weekdayPattern = StringDecoder.decode(byteArrayOf(), 24)
    } }
