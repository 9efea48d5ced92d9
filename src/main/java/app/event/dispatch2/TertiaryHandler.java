/*
 * Provides one shared ResultConsumer whose accept casts its argument to ActionType and reads
 * StartFragment.Companion, stepping through a state machine keyed by a string. Each step hashes
 * the current state string, mixes the hash with fixed constants and switches on the result. A step
 * either sets the next state string or returns. The static initializer runs a similar loop once,
 * at class load, to build the object stored in INSTANCE.
 */
package app.event.dispatch2;

import app.feed.model.ResultConsumer;
import app.ui.overlay.model.content.ActionType;

public final class TertiaryHandler implements ResultConsumer {
    /**
     * Assigned once by the static initializer. It stays null if that loop exits before reaching
     * the creation step.
     */
    public static final TertiaryHandler INSTANCE;

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the state string.
        String state = "\u06e2\u06e2\u06e6\u06db\u06e5\u06e1\u06d8\u06e2\u06ec\u06e8\u06e8\u06e4\u06e4\u06e2\u06df\u06eb\u06db\u06e2\u06e5\u06e2\u06df\u06e1\u06ec\u06ec\u06e7\u06e2\u06d6\u06db\u06d9\u06eb\u06e8\u06d8\u06e5\u06d7\u06e5\u06e6\u06e0\u06e7\u06e2\u06eb\u06d6\u06da\u06d6";
        while (true) {
            // The XOR constants fold to 0x8C5B749, so the key is state.hashCode() ^ 0x8C5B749.
            // Each case's break leaves only the switch, so the while loop then hashes the new
            // state. Only the return case ends the call.
            switch (state.hashCode() ^ 0xAB ^ 0x2DC ^ 0x235 ^ 0x8C5B70B) {
                case -239433108:
                    state = "\u06e7\u06e0\u06e7\u06e2\u06e8\u06dc\u06d8\u06e0\u06eb\u06df\u06e2\u06ec\u06d7\u06e5\u06d8\u06d8\u06da\u06df\u06e7\u06e5\u06db\u06df\u06da\u06e7\u06e6\u06da\u06e8\u06d6\u06d8\u06e6\u06e8\u06dc\u06e0\u06d8\u06e7\u06d8\u06e7\u06e8\u06e4\u06d6\u06d9\u06e8\u06d8\u06d7\u06df\u06d8\u06d8\u06d9\u06e7\u06e1\u06db\u06e1";
                    break;
                case 1321569169:
                    // A non-null value of another type makes this cast throw ClassCastException,
                    // while null passes the cast.
                    ActionType actionType = (ActionType) value;
                    state = "\u06e6\u06e0\u06e5\u06d7\u06dc\u06da\u06e5\u06d8\u06ec\u06e2\u06e8\u06da\u06d7\u06db\u06e8\u06d8\u06df\u06e6\u06dc\u06da\u06e4\u06e8\u06d8\u06e7\u06da\u06d6\u06d8\u06d6\u06e5\u06eb\u06e0\u06da\u06d9\u06e8\u06db\u06e8\u06d8\u06db\u06e4\u06e1\u06d8";
                    break;
                case 177161912:
                    StartFragment.Companion companion = StartFragment.Companion;
                    state = "\u06d8\u06db\u06db\u06dc\u06eb\u06df\u06e0\u06d9\u06d9\u06e7\u06e5\u06d8\u06dc\u06dc\u06d8\u06e4\u06ec\u06df\u06e1\u06e2\u06e7\u06df\u06e4\u06d7\u06e7\u06e5\u06e1\u06e0\u06da\u06dc\u06da\u06e1\u06eb\u06e8\u06e8\u06e5\u06d8\u06dc\u06e0\u06e6\u06e6\u06eb\u06e5\u06d8\u06e6\u06e0\u06e7\u06e7\u06e6\u06e7\u06d8\u06e6\u06eb\u06dc\u06d8\u06e6\u06df\u06e7";
                    break;
                case -2086213818:
                    return;
                case -1670548509:
                    state = "\u06e2\u06e4\u06e0\u06e6\u06e7\u06d8\u06d8\u06e1\u06d7\u06d6\u06d8\u06da\u06e1\u06e7\u06e6\u06e1\u06eb\u06d9\u06e2\u06e5\u06d8\u06e5\u06e1\u06da\u06d9\u06e8\u06eb\u06dc\u06df\u06e2\u06e1\u06e4\u06d9\u06e1\u06dc\u06d8\u06e1\u06e5\u06dc\u06d8";
                    break;
            }
        }
    }

    static {
        TertiaryHandler created = null;
        String state = "\u06eb\u06e7\u06e7\u06e1\u06e5\u06e7\u06d8\u06e5\u06ec\u06d6\u06e0\u06dc\u06eb\u06d9\u06e6\u06d9\u06e1\u06eb\u06ec\u06df\u06df\u06ec\u06db\u06e6\u06d8\u06d7\u06eb\u06e8\u06e6\u06e2\u06eb\u06e1\u06e5\u06d8\u06d7\u06e2\u06e6\u06d7\u06e8\u06df\u06dc\u06e6\u06e1\u06d9\u06e2\u06e6\u06dc\u06d9\u06e0\u06e4\u06e0\u06e6\u06db\u06e8";
        while (true) {
            // The constants here fold to 0x72CD5786. continue restarts the loop. The exit case's
            // break leaves only the switch, and the break after it then leaves the loop. default
            // keeps looping with the state unchanged.
            switch (state.hashCode() ^ 0x2CC ^ 0xFF ^ 0xA4 ^ 0x72CD5511) {
                case -1005983831:
                    created = new TertiaryHandler();
                    state = "\u06e0\u06db\u06d6\u06d8\u06d7\u06db\u06e1\u06ec\u06e6\u06d9\u06d6\u06d6\u06d8\u06da\u06e6\u06ec\u06da\u06e6\u06e8\u06d8\u06e5\u06e2\u06d8\u06e1\u06e4\u06e5\u06d8\u06d9\u06e0\u06e0\u06da\u06ec\u06e4\u06d9\u06e8\u06d8\u06e5\u06d8\u06dc\u06d8";
                    continue;
                case -950301001:
                    break;
                default:
                    continue;
            }
            break;
        }
        // The final field is assigned after the loop, not inside it, so the single assignment that
        // a static final field requires is kept.
        INSTANCE = created;
    }
}
