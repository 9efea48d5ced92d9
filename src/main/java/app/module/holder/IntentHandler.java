/*
 * Two entry points, each taking a Context and an Intent and returning an int.
 */
package app.module.holder;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    int process(Context context, Intent intent);

    int dispatch(Context context, Intent intent);
}
