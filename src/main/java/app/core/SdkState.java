/*
 * Process-wide SDK state: an atomic flag so initialization can be checked and set across threads,
 * and a static slot for the ComponentProvider.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.api.ComponentProvider;

@SuppressLint("StaticFieldLeak")
public final class SdkState {
    public static final SdkState NONE = null;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static ComponentProvider provider;

}
