/*
 * Defines a three-argument log call and a static helper that fills in defaults for skipped
 * arguments before forwarding the call.
 */
package app.core.api;

import app.strings.codec.impl.ByteStrings;

public interface Logger {
    void log(String str, String str2, int level);

    final class LoggerDefaults {

        public static void log(Logger logger, String str, String str2, int level, int i, Object obj) {
            // Bit 1 of i replaces the first string with a decoded default, and bit 4 forces level
            // 4. For example, i = 5 applies both, while i = 0 forwards the values unchanged.
            if ((i & 1) != 0) {
                str = ByteStrings.decode(new byte[]{}, 61);
            }
            if ((i & 4) != 0) {
                level = 4;
            }
            logger.log(str, str2, level);
        }
    }
}
