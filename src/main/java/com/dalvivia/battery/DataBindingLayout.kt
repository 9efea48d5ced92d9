/*
 * Inflates data_binding_layout through data binding into this RelativeLayout at construction, so
 * its views sit one level below this container.
 */
package com.dalvivia.battery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.core.text.TextDecoder
import app.databinding.content.DataBindingLayoutBinding
import com.android.app.resources.R

/**
 * 实现一个只用于binding同时有布局渲染层级的自定义view
 */
class DataBindingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        // The inflater is a system service looked up by a decoded name; attachToRoot true adds the
        // inflated tree as this view's child.
        val dataBinding = DataBindingUtil.inflate<DataBindingLayoutBinding>(
            context.getSystemService(TextDecoder.decode(byteArrayOf(), 107)) as LayoutInflater,

            R.layout.data_binding_layout , this , true
        )
    }

}
