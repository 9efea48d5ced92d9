/*
 * Supplies a singleton ResultConsumer. Its accept casts the incoming value to ActionType and reads
 * HomeFragment.instance. The steps are ordered by a switch on the state string's hash mixed with
 * constants, and each step either assigns the next state or returns. The static initializer
 * creates INSTANCE through a similar hash-switched loop that runs once when the class loads.
 */
package app.fragment.host;

import app.feed.model.ResultConsumer;
import app.ui.overlay.model.content.ActionType;

public final class SecondaryHandler implements ResultConsumer {
    /**
     * Holds the instance built in the static block. It remains null if that loop exits before the
     * creation case.
     */
    public static final SecondaryHandler INSTANCE;

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the state string.
        String state = "\u06d8\u06e1\u06e8\u06e8\u06e7\u06e7\u06e8\u06e5\u06d6\u06db\u06d9\u06dc\u06d8\u06ec\u06da\u06dc\u06d8\u06df\u06e7\u06e0\u06e2\u06df\u06e6\u06e1\u06d7\u06ec\u06db\u06e4\u06d6\u06db\u06e2\u06d8\u06e8\u06e5\u06e0\u06df\u06ec\u06e1";
        while (true) {
            // Folding the XOR constants gives 0xA7D21F3, so the key equals state.hashCode() ^
            // 0xA7D21F3. Since break leaves only the switch, every non-returning case goes back to
            // the while loop with its new state.
            switch (state.hashCode() ^ 0x360 ^ 0xC ^ 0x141 ^ 0xA7D23DE) {
                case 1299689141:
                    state = "\u06d9\u06d6\u06d8\u06d8\u06db\u06e4\u06e6\u06db\u06d7\u06e0\u06e2\u06ec\u06d6\u06d8\u06da\u06e5\u06e8\u06d8\u06d6\u06d9\u06db\u06e4\u06eb\u06d6\u06e1\u06e2\u06e1\u06d8\u06d7\u06e4\u06e8\u06d8\u06da\u06d9\u06d9\u06d8\u06eb\u06e1\u06d8\u06d8\u06e0\u06d9\u06dc\u06da\u06e5\u06d8\u06e7\u06d7\u06da";
                    break;
                case 1533584052:
                    return;
                case -1947914206:
                    HomeFragment.Companion instance = HomeFragment.instance;
                    state = "\u06df\u06ec\u06d9\u06e0\u06e2\u06dc\u06d8\u06e1\u06e5\u06e2\u06d6\u06e4\u06e8\u06dc\u06db\u06d7\u06df\u06e1\u06e5\u06d8\u06e7\u06e7\u06e5\u06db\u06d6\u06e5\u06e1\u06e5\u06eb\u06e7\u06e1\u06e6\u06d8";
                    break;
                case -1899084630:
                    // A non-null value that is not an ActionType throws ClassCastException here. A
                    // null value is cast without error.
                    ActionType actionType = (ActionType) value;
                    state = "\u06d9\u06e4\u06d7\u06db\u06dc\u06d8\u06d8\u06d7\u06e0\u06e0\u06d6\u06dc\u06e5\u06e8\u06d7\u06e6\u06d7\u06d6\u06df\u06e0\u06e5\u06e8\u06e2\u06e8\u06e0\u06d9\u06eb\u06d8\u06d8\u06e2\u06e6\u06e7\u06e6\u06e2\u06e1\u06e5\u06d6\u06d6\u06ec\u06e5\u06df\u06e1\u06e5\u06dc\u06d8\u06e8\u06e4\u06e7\u06dc\u06d7\u06e6\u06e4\u06e5\u06d9\u06d6\u06d9";
                    break;
                case 1733427654:
                    state = "\u06e2\u06e1\u06d8\u06d6\u06da\u06e5\u06df\u06e1\u06da\u06e1\u06e7\u06d9\u06dc\u06e1\u06e6\u06d8\u06e0\u06d8\u06eb\u06d7\u06eb\u06e6\u06e2\u06df\u06d9\u06d7\u06da\u06dc\u06d8\u06db\u06df\u06e5\u06d8";
                    break;
            }
        }
    }

    static {
        SecondaryHandler created = null;
        String state = "\u06ec\u06d8\u06eb\u06eb\u06dc\u06e2\u06e4\u06eb\u06db\u06df\u06e8\u06e5\u06e5\u06da\u06d7\u06dc\u06e0\u06e8\u06d8\u06d8\u06e0\u06eb\u06dc\u06e1\u06d8\u06ec\u06e2\u06dc\u06df\u06db\u06e6\u06e0\u06dc\u06e4\u06ec\u06e0\u06d7\u06dc\u06d7\u06e4\u06e1\u06d7\u06d9";
        while (true) {
            // These constants fold to 0xB9F36254. The creation case continues with a new state.
            // The exit case breaks out of the switch and then out of the loop through the
            // following break. Other keys loop with the state unchanged.
            switch (state.hashCode() ^ 0x4D ^ 0x32 ^ 0x1A6 ^ 0xB9F3638D) {
                case 1559353937:
                    created = new SecondaryHandler();
                    state = "\u06d7\u06d8\u06e7\u06d8\u06da\u06d6\u06d8\u06e8\u06e0\u06e2\u06e4\u06e5\u06da\u06e2\u06df\u06e8\u06d8\u06e7\u06e6\u06e6\u06e8\u06d6\u06e1\u06d8\u06e5\u06e5\u06d9\u06e6\u06e0\u06d9\u06d9\u06e2\u06e8\u06e1\u06d8\u06ec\u06d9\u06e5\u06e1\u06e7\u06d6\u06e8\u06e0\u06dc\u06e0\u06d6\u06e8\u06e2\u06e0\u06df\u06d8\u06d8";
                    continue;
                case -926450427:
                    break;
                default:
                    continue;
            }
            break;
        }
        // A single write after the loop satisfies the static final rule, and it stores null if the
        // creation case was skipped.
        INSTANCE = created;
    }
}
