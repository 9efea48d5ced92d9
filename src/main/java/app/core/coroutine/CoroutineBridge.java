/*
 * Exposes an active flag, two int conversions, and fetchStatus, a Kotlin suspend call seen from
 * Java that returns either a Boolean or the suspension marker.
 */
package app.core.coroutine;

import kotlin.coroutines.Continuation;

public interface CoroutineBridge {

    long toMillis(int units);

    Object fetchStatus(Continuation<? super Boolean> continuation);

    boolean isActive();

    void setActive(boolean active);

    int toCode(boolean active);
}
