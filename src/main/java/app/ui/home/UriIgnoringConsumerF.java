/*
 * RxJava consumer that casts each item to Uri and discards it, calling getClass on the
 * HomeFragment companion with no further use.
 */
package app.ui.home;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriIgnoringConsumerF implements Consumer {
    public static final UriIgnoringConsumerF INSTANCE = new UriIgnoringConsumerF();

    @Override
    public final void accept(Object o) {
        Uri uri = (Uri) o;
        HomeFragment.companion.getClass();
    }
}
