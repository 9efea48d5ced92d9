// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): scales an activity's density to the design width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public class AutoSize {
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenWidth = config.getScreenWidth();
        if (screenWidth <= 0) {
            screenWidth = ScreenUtils.getScreenSize(activity)[0];
        }
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float density = screenWidth * 1.0f / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1.0f : system.scaledDensity / system.density;
        // Only the activity's metrics change here; the real AutoSize also sets the application's.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
