/*
 * Shows the given text as a short-duration toast through the supplied context.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show2(Context context, String str) {
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast.show();
    }
}
