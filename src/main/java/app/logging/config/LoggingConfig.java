package app.logging.config;

import app.log.Logger;

public final class LoggingConfig {

    public static final Logger.Log2.TaggedLog logger =
            Logger.Log2.getOrCreateLogger(
                    app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 173)
            );

    public static final LoggingConfig EMPTY = null;
}
