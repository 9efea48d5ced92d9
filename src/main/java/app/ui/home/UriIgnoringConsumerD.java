/*
 * Typed RxJava consumer that needs no cast; it discards each Uri and calls getClass on the
 * VideoSplashFragment companion.
 */
package app.ui.home;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriIgnoringConsumerD implements Consumer<Uri> {
    public static final UriIgnoringConsumerD INSTANCE = new UriIgnoringConsumerD();

    @Override
    public final void accept(Uri o) {
        Uri uri = o;
        VideoSplashFragment.Companion.getClass();
    }
}
