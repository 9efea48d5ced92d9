/*
 * An image view that starts hidden and reads three required focus drawable ids (focus, success,
 * failure) from XML, and lets code replace the first two later.
 */
package com.dalvivia.battery

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.resources.R
import com.xc.tqh.StringDecoder

class FocusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

        /**
         * getResourceId returns this sentinel when an attribute is absent.
         */
        private val unsetId = -1
        private var focusImgId = -1
        private var focusSucceedImgId = -1
        private var focusFailImgId = -1

        /**
         * Runs before the attribute block, so the view is already GONE when the ids are read.
         */
        init {
            val animation = AnimationUtils.loadAnimation(context, R.anim.focus_anim)
            val handler = Handler()
            visibility = GONE
        }
        init {

            context.obtainStyledAttributes(attrs, intArrayOf(R.attr.focusFailImg, R.attr.focusImg, R.attr.focusSucceedImg))
                .apply {
                    // Indexes follow the intArrayOf order: 0 is focusFailImg, 1 focusImg, 2
                    // focusSucceedImg.
                    focusImgId = getResourceId(1, unsetId)
                    focusSucceedImgId = getResourceId(2, unsetId)
                    focusFailImgId = getResourceId(0, unsetId)
                    recycle()
                }
            // A single missing attribute aborts construction, so every XML use must set all three.
            if (focusImgId == unsetId || focusSucceedImgId == unsetId || focusFailImgId == unsetId) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 206))
            }
        }


        /**
         * Only stores the id; nothing here redraws the view.
         */
        fun setFocusImg(resId: Int) {
            focusImgId = resId
        }

        fun setFocusSucceedImg(resId: Int) {
            focusSucceedImgId = resId
        }

}
