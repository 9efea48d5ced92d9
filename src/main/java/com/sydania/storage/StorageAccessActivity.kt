/*
 * Dialog-style screen that asks the user to choose a folder and handles the result of an activity
 * started from it. onCreate reads a required string extra and reports an event carrying it. It
 * also colours the "allow" phrase inside a tip string and attaches three click listeners, each
 * given this activity. onActivityResult tells the shared SavedUriStore callback whether the result
 * was OK, stores any returned URI in private preferences, keeps a persistable permission for that
 * URI, reports, and closes. cancel closes and sends the same false result without touching a URI.
 */
package com.sydania.storage

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.lib.common.ui.activity.ActionDialogFragment2
import app.drawable.shape.RoundRectDrawable
import app.feed.callback.DimenUtils
import app.analytics.sink.ReportProxy
import app.core.util.SavedUriStore
import app.ui.clicks.ActionClickListener
import app.ui.clicks.FolderPickerListener
import app.ui.clicks.TriggerClickListener
import app.widget.tracking.Tracker
import app.util.codec.text.cipher.StringDecoder
import app.util.collection.map.TextAppender
import com.android.host.app.R
import com.xc.text.Decoder

open class StorageAccessActivity : ActionDialogFragment2() {
    /**
     * Empty until onCreate copies the required extra into it.
     */
    var intentExtra: String = ""
    /**
     * Lazy, so the rounded white background is only built on first use in onCreate. The 12dp
     * radius is converted to pixels for this screen's density.
     */
    val backgroundDrawable: Lazy<RoundRectDrawable> = lazy {
        RoundRectDrawable(this, Color.WHITE).apply {
            setRadius(DimenUtils.dpToPx(this@StorageAccessActivity, 12))
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK and CANCELED get no callback, storage or report, but still
        // reach finish below.
        when (resultCode) {
            Activity.RESULT_OK -> {
                SavedUriStore.resultCallback?.invoke(true)
                if (data != null) {
                    data.data?.let { uri ->
                        getSharedPreferences(Decoder.decode(byteArrayOf(), 145), MODE_PRIVATE)
                            .edit()
                            .putString(Decoder.decode(byteArrayOf(), 210), uri.toString())
                            .apply()
                        // Keeps only the read and write grant bits from the returned intent.
                        // takePersistableUriPermission throws if the URI was not granted in a
                        // persistable way.
                        val takeFlags =
                            data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        contentResolver.takePersistableUriPermission(uri, takeFlags)
                    }
                }
                Tracker.instance.report(Decoder.decode(byteArrayOf(), 172))
            }
            Activity.RESULT_CANCELED -> {
                // Even a cancelled result stores and keeps permission for a URI if one came back,
                // exactly as the OK branch does.
                SavedUriStore.resultCallback?.invoke(false)
                if (data != null) {
                    data.data?.let { uri ->
                        getSharedPreferences(Decoder.decode(byteArrayOf(), 145), MODE_PRIVATE)
                            .edit()
                            .putString(Decoder.decode(byteArrayOf(), 210), uri.toString())
                            .apply()
                        val takeFlags =
                            data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        contentResolver.takePersistableUriPermission(uri, takeFlags)
                    }
                }
                Tracker.instance.report(StringDecoder.decode(byteArrayOf(), 194))
            }
        }
        // Runs for every result code, so this screen handles one result and then closes.
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(backgroundDrawable.value)
        setContentView(R.layout.activity_storage_access)
        // The extra is required: launching without it throws here, before any view is set up.
        val stringExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 136))!!
        intentExtra = stringExtra
        val map = TextAppender.buildParams(byteArrayOf(), 234, stringExtra)
        map.put(StringDecoder.decode(byteArrayOf(), 1), stringExtra)
        ReportProxy.getInstance().reportEvent(StringDecoder.decode(byteArrayOf(), 7), map)
        map.clear()
        findViewById<TextView>(R.id.text_action).setOnClickListener(
            TriggerClickListener(this)
        )
        val app = application
        val oneTempAuthBoleTip = app.resources.getString(R.string.one_temp_auth_bole_tip)
        val oneTempAuthBoleTipAllow = app.resources.getString(R.string.one_temp_auth_bole_tip_allow)
        // indexOf returns -1 when the tip does not contain the allow phrase, for example in a
        // translation. The tip is then shown uncoloured.
        val start = oneTempAuthBoleTip.indexOf(oneTempAuthBoleTipAllow)
        val spannable = SpannableString(oneTempAuthBoleTip)
        if (start != -1)
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 94))
                ),
                start,
                start + oneTempAuthBoleTipAllow.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        findViewById<TextView>(R.id.text_tip).text = spannable
        findViewById<RelativeLayout>(R.id.layout_action).setOnClickListener(
            FolderPickerListener(this)
        )
        findViewById<ImageView>(R.id.image_action).setOnClickListener(
            ActionClickListener(this)
        )
    }

    /**
     * Unlike onActivityResult, this never touches preferences or permissions. It only closes,
     * reports and notifies false.
     */
    fun cancel() {
        finish()
        Tracker.instance.report(Decoder.decode(byteArrayOf(), 80))
        SavedUriStore.resultCallback?.invoke(false)
    }

    /**
     * Deliberately left empty, so skipping the dialog triggers nothing here.
     */
    public override fun onSkipped() {}

    companion object {
        const val defaultValue = Activity.RESULT_CANCELED
    }
}
