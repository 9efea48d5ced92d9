/*
 * Holder of four public string fields, each starting as an empty string rather than null, with a
 * readable toString.
 */
package app.ui.overlay.model;

import com.xc.tqh.StringDecoder;

import app.text.append.TextAppender;
import app.text.decode.ByteStrings;

public final class AdItem {
    public String appId = "";
    public String category = "";
    public String source = "";
    public String title = "";

    @Override
    public String toString() {
        // Labels and values are joined in the fixed order appId, title, category, source;
        // TextAppender.finish then produces the result from the builder.
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 209)).append(appId)
                .append(ByteStrings.decode(new byte[]{}, 81)).append(title)
                .append(StringDecoder.decode(new byte[]{}, 166)).append(category)
                .append(StringDecoder.decode(new byte[]{}, 147)).append(source);
        return TextAppender.finish(new byte[]{}, 185, builder);
    }
}
