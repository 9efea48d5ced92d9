/*
 * Shows a dialog that draws a QR code for decoded text and fills the bound layout with the weather
 * data passed to the constructor plus the current geocoded address. createView builds the binding,
 * encodes the QR bitmap and wires the three buttons; saveQrCode reads that binding, so it must run
 * only after the view exists. Saving renders the content view into a bitmap, writes it on an IO
 * thread and hands the result to EventConsumer on the main thread, while the activity-scoped
 * shared view model carries Loading and Success outcomes to other observers.
 */
package app.dialog.events

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.android.boykwgwa.zvaykwjoy.R
import app.cache.refresh.FeedStore
import app.geo.geocode.GeocodeAddress
import app.calendar.text.WeatherData
import app.lifecycle.binding.rx.Outcome
import app.lifecycle.util.RouteTarget as BaseDialogFragment
import app.databinding.content.BaseContentBinding
import com.app.module.main.ui.dialog.viewmodel.ActionDialogFragment2
import app.ui.viewmodel.MergedDataViewModel
import app.ui.viewmodel.ViewModelFactory
import com.common.codec.text.decode.TextDecoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.image.bitmap.io.save.BitmapSaver
import app.system.DensityUtil
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Hashtable

class QrCodeDialogFragment(private val qrInfo: WeatherData) : BaseDialogFragment() {
    private val dialogViewModel: MergedDataViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(MergedDataViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so Loading and Success values posted here reach observers
     * outside this dialog.
     */
    private val sharedViewModel: ActionDialogFragment2 by lazy {
        ViewModelProvider(requireActivity()).get(ActionDialogFragment2::class.java)
    }

    /**
     * Assigned in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseContentBinding

    companion object {
        const val NONE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 135)
        }
    }

    /**
     * Posts Loading, then snapshots the content view at its current laid-out size. RGB_565 stores
     * no alpha, using 2 bytes per pixel instead of 4. eventCode is passed unchanged to
     * EventConsumer.
     */
    fun saveQrCode(eventCode: Int) {
        sharedViewModel.actionLiveData.value = Outcome.Loading(StringDecoder.decode(byteArrayOf(), 182))

        val content = binding.contentView
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        content.draw(canvas)

        // Save the bitmap to the filesystem
        val saveFile = requireContext().filesDir.absolutePath + File.separator + TextDecoder.decode(byteArrayOf(), 89)
        // Observable.create runs BitmapSaver on subscription; the write happens on the IO
        // scheduler and EventConsumer receives emissions on the main thread.
        Observable.create(BitmapSaver(saveFile, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventConsumer(eventCode))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseContentBinding.inflate(inflater, container, false)

        val content = TextDecoder.decode(byteArrayOf(), 90)
        // Width and height use the same dp value, so the QR bitmap is square.
        val width = DensityUtil.dpToPx(69f)
        val height = DensityUtil.dpToPx(69f)
        val charset = StringDecoder.decode(byteArrayOf(), 74)
        val errorCorrectionLevel = TextDecoder.decode(byteArrayOf(), 112)
        val margin = StringDecoder.decode(byteArrayOf(), 178)

        // Encode the content as a black and white QR code bitmap
        var bitmap: Bitmap? = null
        // Only non-negative sizes reach the encoder.
        if (width >= 0 && height >= 0) {
            try {
                val hints = Hashtable<EncodeHintType, String>()
                hints[EncodeHintType.CHARACTER_SET] = charset
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
                hints[EncodeHintType.MARGIN] = margin

                // The writer scales the code to at least the requested size, and get(x, y) is true
                // for dark modules.
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                val pixels = IntArray(width * height)

                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // Pixels are row-major: with width 207, module (x=5, y=2) lands at index
                        // 2*207+5 = 419.
                        pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

        bitmap?.let { binding.qrImage.setImageBitmap(it) }
        binding.dismissButton.setOnClickListener { dismiss() }
        binding.negativeButton.setOnClickListener(NegativeClickListener(this))
        binding.positiveButton.setOnClickListener(PositiveClickListener(this))

        binding.weatherData = qrInfo
        // The prefix is concatenated directly with the raw field, with no separator added.
        binding.humidityText.text = TextDecoder.decode(byteArrayOf(), 170) + qrInfo.humidity
        binding.airQualityText.text = StringDecoder.decode(byteArrayOf(), 236) + qrInfo.airQuality
        binding.windText.text = "${qrInfo.windDirection}${qrInfo.windLevel}"

        val outcome = FeedStore.addressLiveData.value
        // Reads the current address value once without observing, so later address updates do not
        // change this dialog.
        binding.description = (outcome?.data as GeocodeAddress?)!!.fullAddress.let { if (it.isEmpty()) "" else it }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.xzw)

        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; it is cleared on the host activity's
        // window, not the dialog's.
        activity?.window?.clearFlags(1024)
    }

    override fun onResume() {
        super.onResume()

        // Every resume posts Success to the shared view model, following any Loading posted by
        // saveQrCode.
        sharedViewModel.actionLiveData.value = Outcome.Success(StringDecoder.decode(byteArrayOf(), 216))
    }
}
