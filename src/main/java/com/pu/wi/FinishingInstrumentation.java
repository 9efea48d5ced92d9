/*
 * An Instrumentation that ends itself at once on creation, reporting result code 0 and no results
 * bundle.
 */
package com.pu.wi;

import android.app.Instrumentation;
import android.os.Bundle;

public class FinishingInstrumentation extends Instrumentation {

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        finish(0, null);
    }
}
