package app.util.res.helper;

import android.content.Context;

public final class ValueUtils {
    public static String resString(Context context, int id) {
        return context.getString(id);
    }
}
