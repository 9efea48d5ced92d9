/*
 * Exposes one shared tagged logger, created at class initialization from a decoded tag.
 */
package app.logging.config;

import app.log.Log2;

public final class LoggingConfig {

    public static final Log2.TaggedLog logger =
            Log2.getOrCreateLogger(
                    app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 173)
            );

    public static final LoggingConfig EMPTY = null;
}
