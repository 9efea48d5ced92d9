/*
 * RxJava consumer that casts each item to Uri and then discards it; a non-Uri item throws
 * ClassCastException.
 */
package app.ui.home;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriIgnoringConsumerB implements Consumer {
    public static final UriIgnoringConsumerB INSTANCE = new UriIgnoringConsumerB();

    @Override
    public final void accept(Object o) {
        Uri uri = (Uri) o;
    }
}
