/*
 * Defines a singleton ResultConsumer whose accept casts its argument to ActionType and reads
 * HomeFragment.instance. The order of these steps is set by a loop that switches on a mixed hash
 * of a state string. Each case stores the next state string, and one case returns. A static
 * initializer builds the INSTANCE object through a similar hash-driven loop.
 */
package app.fragment.host;

import app.feed.model.ResultConsumer;
import app.ui.overlay.model.content.ActionType;

public final class PrimaryHandler implements ResultConsumer {
    /**
     * Written only by the static initializer below. It is null if the loop exits before the
     * creation case runs.
     */
    public static final PrimaryHandler INSTANCE;

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the state string.
        String state = "\u06db\u06df\u06e8\u06d9\u06e8\u06e7\u06e8\u06e8\u06d6\u06d8\u06e6\u06e6\u06e8\u06e7\u06e7\u06d8\u06d8\u06e7\u06e4\u06e7\u06e2\u06e2\u06d9\u06eb\u06dc\u06d9\u06d6\u06dc\u06d8\u06d9\u06e7\u06eb\u06df\u06e0\u06d9\u06e6\u06df\u06e7\u06e4\u06d8\u06eb\u06d8\u06dc\u06e7\u06e0\u06e6\u06e6\u06eb\u06e8\u06d8\u06e4\u06e6\u06eb\u06d8\u06e5\u06e5";
        while (true) {
            // The literal 0x87BCF1B3 is above Integer.MAX_VALUE, which a hex int literal allows,
            // so it is negative as an int. With the three small constants it folds to 0x87BCF2A4.
            // A case's break exits only the switch, so control loops back and rehashes the updated
            // state.
            switch (state.hashCode() ^ 0x284 ^ 0x18d ^ 0x1e ^ 0x87BCF1B3) {
                case 486167834:
                    state = "\u06e7\u06df\u06ec\u06da\u06db\u06e8\u06d8\u06e2\u06e0\u06e5\u06dc\u06e0\u06ec\u06d7\u06d9\u06dc\u06e6\u06e2\u06da\u06d9\u06e1\u06e6\u06eb\u06d9\u06db\u06d7\u06eb\u06e4\u06e1\u06e1\u06d8\u06e5\u06d6\u06db\u06e4\u06d6\u06e8\u06eb\u06e1\u06e8\u06e0";
                    break;
                case 1767825244:
                    return;
                case -580302672:
                    // The cast fails with ClassCastException for any non-null object that is not
                    // an ActionType, and null passes unchanged.
                    ActionType actionType = (ActionType) value;
                    state = "\u06e7\u06e1\u06e8\u06d8\u06e2\u06e8\u06e5\u06d8\u06ec\u06e1\u06e6\u06df\u06e0\u06dc\u06d7\u06e5\u06e5\u06d6\u06e8\u06e8\u06d8\u06e2\u06dc\u06d8\u06eb\u06db\u06d9\u06ec\u06d6\u06e7\u06d8\u06d8\u06ec\u06d8\u06d6\u06ec\u06d9\u06db\u06ec\u06e1\u06e5\u06e4\u06e5\u06e4\u06e8\u06d8\u06e8\u06e8\u06dc\u06ec\u06dc\u06d7";
                    break;
                case -1095833633:
                    state = "\u06d8\u06e6\u06df\u06dc\u06eb\u06d7\u06dc\u06d9\u06d8\u06d8\u06ec\u06e6\u06d8\u06e2\u06d9\u06d8\u06db\u06e1\u06d6\u06d8\u06dc\u06eb\u06e0\u06da\u06e6\u06e2\u06e6\u06e7\u06dc\u06e6\u06e6\u06eb";
                    break;
                case 1608355740:
                    HomeFragment.Companion instance = HomeFragment.instance;
                    state = "\u06df\u06e4\u06e4\u06d6\u06eb\u06ec\u06e5\u06d8\u06e4\u06da\u06eb\u06dc\u06e5\u06e4\u06e8\u06d8\u06e1\u06ec\u06e2\u06df\u06da\u06e7\u06e1\u06e4\u06e5\u06d6\u06e5\u06eb\u06e6\u06e4\u06e1\u06d8\u06da\u06e1\u06d6\u06d8\u06e5\u06e1\u06e2\u06e2\u06db\u06e7\u06e6\u06d8\u06ec\u06da\u06db\u06d9\u06e7\u06ec\u06e8\u06d9\u06d8\u06e4\u06d6\u06d8";
                    break;
            }
        }
    }

    static {
        PrimaryHandler created = null;
        String state = "\u06e8\u06e4\u06e6\u06ec\u06e5\u06d8\u06d8\u06dc\u06d6\u06df\u06e7\u06d8\u06e5\u06e7\u06d6\u06df\u06d9\u06e2\u06e0\u06e1\u06e4\u06e8\u06d8\u06da\u06dc\u06e4\u06df\u06eb\u06e0\u06e7\u06d7\u06dc\u06e7\u06e6\u06da\u06e7\u06e2\u06eb\u06e5\u06da\u06d7\u06db\u06e6\u06e7";
        while (true) {
            // The mixing constants fold to 0x80D7DA54. default loops again with the same state.
            // The creation case sets a new state and continues. The exit case breaks the switch
            // and falls to the break below, which ends the loop.
            switch (state.hashCode() ^ 0x1a2 ^ 0x301 ^ 0xA9 ^ 0x80D7D85E) {
                case -1500610103:
                    created = new PrimaryHandler();
                    state = "\u06d7\u06db\u06e0\u06e8\u06e6\u06e7\u06da\u06e7\u06eb\u06d6\u06da\u06e2\u06e4\u06d8\u06d9\u06df\u06e8\u06e4\u06da\u06ec\u06d7\u06e7\u06eb\u06dc\u06e6\u06dc\u06da\u06d7\u06d6\u06d8";
                    continue;
                case 1098855039:
                    break;
                default:
                    continue;
            }
            break;
        }
        // The assignment sits outside the loop so the final field gets exactly one write, even
        // when the creation case never runs.
        INSTANCE = created;
    }
}
