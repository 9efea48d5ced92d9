/*
 * Converts between density-independent and physical pixels using the display density of the
 * context's resources; the three alias methods all forward to dpToPx.
 */
package app.toast;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5f before the int cast rounds positive values half up: 10dp at density 2.75
        // gives 27.5 + 0.5, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int adjustWidth(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
