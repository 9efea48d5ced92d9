package app.ui.home;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriIgnoringConsumerD implements Consumer {
    public static final UriIgnoringConsumerD INSTANCE = new UriIgnoringConsumerD();

    @Override
    public final void accept(Object o) {
        Uri uri = (Uri) o;
        VideoSplashFragment.companion.getClass();
    }
}
