package sdk.device.identifier.provider.settings;

import android.database.ContentObserver;

import app.log.Log2;

import com.xc.tqh.StringDecoder;

/**
 * Content observer that, on any change notification, reruns IdManager.dispatch with the request
 * code and argument it was built with. If it was given no IdManager, it logs a warning instead.
 */
public class SettingsObserver extends ContentObserver {
    public IdManager listener;
    public int requestCode;
    public String argument;

    public SettingsObserver(IdManager listener, int requestCode, String argument) {
        // With a null Handler, onChange is called directly on the delivering thread, so the
        // blocking dispatch runs there.
        super(null);

        this.listener = listener;
        this.requestCode = requestCode;
        this.argument = argument;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (listener != null) {
            listener.dispatch(requestCode, argument);
        } else
            Log2.logFormattedWarn(StringDecoder.decode(new byte[]{}, 72),
                    StringDecoder.decode(new byte[]{}, 170));
    }
}
