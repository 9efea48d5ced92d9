/*
 * RxJava consumer that casts each item to Uri and then discards it; a non-Uri item throws
 * ClassCastException.
 */
package app.ui.home;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriIgnoringConsumerA implements Consumer {
    public static final UriIgnoringConsumerA INSTANCE = new UriIgnoringConsumerA();

    @Override
    public final void accept(Object o) {
        Uri uri = (Uri) o;
    }
}
