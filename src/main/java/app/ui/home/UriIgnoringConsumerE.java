/*
 * RxJava consumer that casts each item to Uri and discards it, calling getClass on the
 * HomeFragment2 companion with no further use.
 */
package app.ui.home;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriIgnoringConsumerE implements Consumer {
    public static final UriIgnoringConsumerE INSTANCE = new UriIgnoringConsumerE();

    @Override
    public final void accept(Object o) {
        Uri uri = (Uri) o;
        HomeFragment2.companion.getClass();
    }
}
