/*
 * Switchable-feature contract: enabled flag, mode, int-based delay, and a Kotlin suspend readiness
 * check yielding Boolean.
 */
package app.core.toggle;

import kotlin.coroutines.Continuation;

public interface Toggle {
    boolean isEnabled();
    int getMode(boolean param1);

    Object checkReady(Continuation<? super Boolean> param1);

    long getDelay(int param1);

    void setEnabled(boolean param1);
}
