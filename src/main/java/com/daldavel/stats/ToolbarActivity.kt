/*
 * Hosts fragments in a ContainerActivity inside a data-bound toolbar layout, drawn edge-to-edge
 * under a transparent status bar, with activity titles copied onto the toolbar. setupContent must
 * run before getContainerId, because it initializes the lateinit binding whose container view id
 * that method returns.
 */
package com.daldavel.stats

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.core.ui.databinding.ToolbarBinding
import app.ui.host.callback.BackClickListener
import com.android.reader.app.R
import com.pages.container.ContainerActivity

class ToolbarActivity : ContainerActivity() {
    /**
     * Assigned only in setupContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarBinding
    
    companion object {
        const val UNSET = 0
    }
    
    override fun setupContent(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar)
        
        // Set status bar properties for edge-to-edge
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            
            // Cutout mode exists from API 28; the attributes are copied, changed and assigned back
            // so the window applies the new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        
        // Setup toolbar
        binding.appBar.toolbar.setNavigationOnClickListener(BackClickListener(this))
    }
    
    override fun getContainerId(): Int = binding.container.id
    
    override fun setTitle(title: CharSequence?) {
        // The super call keeps the activity title, and the toolbar is also set directly so both
        // stay in step.
        super.setTitle(title)
        binding.appBar.toolbar.title = title
    }
    
    override fun setTitle(resId: Int) {
        super.setTitle(resId)
        binding.appBar.toolbar.setTitle(resId)
    }
}
