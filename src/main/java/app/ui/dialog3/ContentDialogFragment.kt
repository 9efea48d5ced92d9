/*
 * Shows a full-screen dialog with a toolbar and a web page. Its title, subtitle and link come from
 * the fragment arguments and are passed to the router, which builds the page fragment placed in
 * the binding's container. createBinding must run before onActivityCreated, because the latter
 * reads the binding's toolbar and container. Every dismissal reports result 1 to the base class.
 */
package app.ui.dialog3

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.browser.ui.Router
import app.core.util.text.codec.TextDecoder
import app.ui.binding2.DialogLayoutBinding
import app.ui.dialog.rx.BaseDialogFragment
import com.android.client.main.R
import com.xc.tqh.StringDecoder
import kotlin.jvm.JvmField

open class ContentDialogFragment : BaseDialogFragment() {
  /**
   * Set only in createBinding, so it must not be read earlier.
   */
  lateinit var binding: DialogLayoutBinding
  @JvmField var title = ""
  @JvmField var subtitle = ""
  @JvmField var link: String? = ""

  override fun createBinding(
    layoutInflater: LayoutInflater, container: ViewGroup?
  ): ViewDataBinding {
    binding =
      DialogLayoutBinding.inflate(
        layoutInflater,
        container,
        false
      )
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val window = dialog?.window
    if (window != null) {
      window.statusBarColor = Color.TRANSPARENT
      // Together with the transparent status bar, this lets the dialog's content draw behind the
      // status bar.
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      // Let content extend into the display cutout (API >= 28)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val attrs = window.attributes
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = attrs
      }
    }
    // If arguments is null, the safe call yields null, and toString() turns that into the text
    // "null", not an empty string.
    title = arguments?.getString(TextDecoder.decode(byteArrayOf(), 18), "").toString()
    subtitle = arguments?.getString(StringDecoder.decode(byteArrayOf(), 154), "").toString()
    link = arguments?.getString(StringDecoder.decode(byteArrayOf(), 76), "").toString()
    binding.toolbar.title = title
    // The toolbar's navigation button closes this dialog.
    binding.toolbar.setNavigationOnClickListener(DismissClickListener(this))
    // The subtitle is passed to the router as the page's referrer.
    val webParams =
      Router.Params(
        url = link ?: "",
        title = title,
        referrer = subtitle,
      )
    val fragment = Router.createFragment(webParams)
    // The page is added as a child fragment, so it is removed together with this dialog.
    childFragmentManager.beginTransaction()
      .add(binding.container.id, fragment, TextDecoder.decode(byteArrayOf(), 19))
      .commit()
  }

  override fun getBackgroundDrawable(): Drawable {
    return ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
  }

  override fun getTheme(): Int {
    return R.style.hsj
  }

  override fun getGravity(): Int {
    return 49
  }

  override fun getDialogWidth(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun getDialogHeight(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun onDismiss(di: DialogInterface) {
    super.onDismiss(di)
    // This runs on every dismissal, whether from the toolbar button or any other cause.
    setResult(1)
  }

  companion object {
    init {
      // Decoded once when the class loads; the result is not kept.
      StringDecoder.decode(byteArrayOf(), 237)
    }
  }
}
