package app.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.imageloader.ImageLoader
import app.util.res.helper.ResourceHelper
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * 通过布局完成后获取测量的宽高进行图片加载
 */
class UrlImageView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attr, defStyleAttr) {

    private var url: String = ""
    private val loaded = AtomicBoolean(false)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }

    public fun setImageUrl(url: String) {
        if (url != this.url) {
            this.url = url
            loaded.set(false)
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val dw = right - left
        val dh = bottom - top
        if (url.isNotEmpty()) {
            if (loaded.compareAndSet(false, true)) {
                if (dw <= 0 && dh <= 0) {
                    val maxW = (ResourceHelper.displayMetrics(byteArrayOf(), 176, Resources.getSystem()).density * 360f + 0.5f).toInt()
                    val maxH = (ResourceHelper.displayMetrics(byteArrayOf(), 176, Resources.getSystem()).density * 640f + 0.5f).toInt()
                    ImageLoader.instance.loadImage(
                        this, url, 0,
                        maxW, maxH
                    )
                } else {
                    val max = max(dw, dh)
                    ImageLoader.instance.loadImage(
                        this, url, 0,
                        max, max
                    )
                }
            }
        }
    }

}
