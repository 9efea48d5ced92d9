/*
 * Before AutoSize adapts an activity, refreshes the stored screen size and picks design dimensions
 * that match the current orientation, so scaling stays correct after rotation. Nothing is done
 * after adaptation.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdapter : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {

        val DESIGN_WIDTH_VALUE = 640
        val DESIGN_HEIGHT_VALUE = 360

        // 当屏幕方向切换时，这里需要更新
        // 更新AutoSizeConfig中 screenWidth和screenHeight
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);

        // 使用autoSize设置规则
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            // Landscape uses a design size of 640 by 360 dp, and any other orientation swaps it to
            // 360 by 640. The longer design side therefore always runs along the longer screen
            // side.
            AutoSizeConfig.getInstance().setDesignWidthInDp(DESIGN_WIDTH_VALUE).setDesignHeightInDp(DESIGN_HEIGHT_VALUE)
        else
            AutoSizeConfig.getInstance().setDesignWidthInDp(DESIGN_HEIGHT_VALUE).setDesignHeightInDp(DESIGN_WIDTH_VALUE)

    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {

    }
}
