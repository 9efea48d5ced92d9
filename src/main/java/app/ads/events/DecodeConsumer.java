/*
 * Logs an error about an ActionType passed in through the ResultConsumer callback. The message is
 * rebuilt in place from a byte array and read as UTF-8. It is then joined with a decoded suffix
 * and the action type, under a decoded tag.
 */
package app.ads.events;

import app.crash.report.AppLogger;
import app.feed.model.ResultConsumer;
import app.ui.overlay.model.content.ActionType;
import com.xc.tqh.StringDecoder;
import kotlin.text.Charsets;

public final class DecodeConsumer implements ResultConsumer {
    public static final DecodeConsumer INSTANCE = new DecodeConsumer();

    @Override
    public final void accept(Object o) {
        ActionType actionType = (ActionType) o;
        AdapterFactory instance = AdapterFactory.INSTANCE;
        AppLogger companion = AppLogger.INSTANCE;
        String decode = StringDecoder.decode(new byte[]{}, 209);
        StringBuilder sb2 = new StringBuilder();

        byte[] bytes = {};

        // Undo the chained XOR from the last byte down, then the fixed key on the first byte
        int index = 12;
        while (true) {
            int previous = index - 1;
            // Walking downward means bytes[previous] still holds its stored value when it is used,
            // so each byte is restored from a neighbor that has not been restored yet.
            bytes[index] ^= bytes[previous];

            // From a start of 12, the loop exits after twelve passes over indices 12 down to 1,
            // leaving index 0, which has no neighbor before it.
            if (1 > previous) {
                bytes[0] = (byte) ((byte) 90 ^ bytes[0]);
                String decodedText = new String(bytes, Charsets.UTF_8);
                String appendString = StringDecoder.decode(new byte[]{}, 66);

                AppLogger.logError(decode, sb2.append(decodedText).append(appendString).append(actionType).toString());
                return;
            }
            index = previous;
        }
    }
}
