/*
 * LiveData Observer kept as one shared INSTANCE. Its onChanged runs a string-keyed state loop
 * whose states cast the emitted value to Result2 and read the static AdRequest.config before
 * returning. It returns nothing and writes no field of its own, so the same instance can be
 * registered on several LiveData sources.
 */
package app.feed.ui.list;

import androidx.lifecycle.Observer;

import app.feed.model.Result2;

public final class SceneObserver implements Observer {
    /**
     * The class holds no per-instance state, so one eagerly created instance can be shared by
     * every caller instead of allocating a new observer each time.
     */
    public static final SceneObserver INSTANCE = new SceneObserver();

    // Control flow is driven by the hash of a state string; each case sets the next state.
    @Override
    public final void onChanged(Object obj) {
        String str = "\u06d9\u06da\u06e8\u06d6\u06e2\u06e6\u06d8\u06e6\u06e5\u06d6\u06df\u06e2\u06e8\u06d8\u06db\u06e5\u06e2\u06dc\u06e4\u06e0\u06e8\u06e5\u06d6\u06d8\u06e8\u06ec\u06e5\u06d6\u06eb\u06e8\u06d8\u06d6\u06e5\u06e1\u06d8\u06e8\u06d8\u06da\u06d7\u06d9\u06e5\u06d8\u06eb\u06db\u06dc\u06d8\u06db\u06e8\u06e8\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x17c ^ 0x246 ^ 0x248 ^ 0xa48cf442) {
                case -1004020716:
                    {
                        // The raw Observer type passes the value in as Object; a value that is not
                        // a Result2 throws ClassCastException here, while null passes the cast
                        // unchanged.
                        Result2 result = (Result2) obj;
                        str = "\u06d8\u06dc\u06dc\u06e4\u06e0\u06d6\u06eb\u06eb\u06d6\u06d9\u06da\u06e0\u06e1\u06e0\u06d8\u06df\u06d8\u06e5\u06e0\u06e1\u06eb\u06e5\u06d8\u06e2\u06e1\u06e6\u06e6\u06e4\u06e8\u06e0\u06e8\u06e6\u06db\u06e4\u06e1\u06e0\u06d8\u06e0\u06e2\u06e5\u06d8\u06e5\u06d7\u06e7\u06d8\u06e1\u06e1\u06d8\u06d9\u06e1\u06e2\u06d7\u06e5\u06e8";
                        continue;
                    }
                case 439829904:
                    str = "\u06dc\u06e1\u06eb\u06d7\u06eb\u06d9\u06da\u06e2\u06d6\u06dc\u06e5\u06e7\u06da\u06e1\u06d8\u06eb\u06eb\u06e5\u06d8\u06ec\u06db\u06ec\u06eb\u06db\u06ec\u06d9\u06ec\u06e5\u06dc\u06e8\u06e2\u06e0\u06e7\u06e7\u06d9\u06e1\u06e0\u06e8\u06df\u06e5\u06d9\u06e4\u06d8\u06d8";
                    continue;
                case 621629657:
                    str = "\u06df\u06df\u06e4\u06d6\u06dc\u06d9\u06e8\u06d7\u06d6\u06d8\u06ec\u06e5\u06d9\u06e6\u06e0\u06da\u06e5\u06d6\u06dc\u06e1\u06e8\u06d8\u06da\u06eb\u06e1\u06d8\u06d8\u06e5\u06d6\u06e4\u06df\u06e0\u06eb\u06ec\u06e8\u06d8\u06d7\u06e6\u06e8\u06d8\u06e8\u06db\u06e6\u06ec\u06e0\u06e1\u06d8";
                    continue;
                case 651718574:
                    return;
                case 1556670972:
                    {
                        // Reading this static field for the first time runs AdRequest's static
                        // initializer if it has not already run, so reaching this state can
                        // trigger that class's setup.
                        AdRequest.TagKind tagKind = AdRequest.config;
                        str = "\u06d9\u06d7\u06d8\u06d8\u06e0\u06df\u06d6\u06da\u06d6\u06d8\u06db\u06db\u06e8\u06da\u06d7\u06e5\u06d8\u06e4\u06d6\u06d9\u06e0\u06d7\u06d8\u06d8\u06d7\u06e1\u06e8\u06d8\u06d6\u06e8\u06e2\u06d6\u06e5\u06d8\u06d8\u06ec\u06d6\u06d8\u06d8\u06d8\u06d9\u06db\u06d9\u06d9\u06d6\u06e2\u06eb\u06e4\u06d9\u06e5\u06e5\u06d8\u06db\u06e2\u06e5\u06d8\u06d8\u06dc\u06dc\u06dc\u06e4\u06ec";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }
}
