/*
 * Handles a TaggedValue passed in through the ResultConsumer callback by writing one of two fixed
 * log entries, chosen by the ordinal of its kind. The HomeFragment companion is referenced first.
 */
package app.ui.home;

import app.feed.model.ResultConsumer;
import app.log.Log2;
import app.text.codec.TextDecoder;
import app.ui.overlay.model.TaggedValue;
import com.xc.tqh.StringDecoder;

public final class ConstantRegistry implements ResultConsumer {
    public static final ConstantRegistry INSTANCE = new ConstantRegistry();

    @Override
    public final void accept(Object o) {
        TaggedValue taggedValue = (TaggedValue) o;
        HomeFragment.companion.getClass();
        // Only ordinals 6 and 7 write anything; every other kind passes through without effect.
        int ordinal = taggedValue.kind.ordinal();
        if (ordinal == 6) {
            Log2.log(TextDecoder.decode(new byte[]{}, 141),
                    StringDecoder.decode(new byte[]{}, 147));
        } else if (ordinal == 7) {
            Log2.log(TextDecoder.decode(new byte[]{}, 196),
                    TextDecoder.decode(new byte[]{}, 111));
        }
    }
}
