/*
 * Maps an int level to a Route, a value object made of a type, an enabled flag and a priority,
 * with equality, hashing and text form all based on those fields.
 */
package app.core.api;

import com.xc.tqh.StringDecoder;

import app.strings.codec.impl.ByteStrings;
import app.text.builder.TextAppender;

public interface NetworkResolver {
    Route resolve(int level);

    /**
     * Immutable; equals and hashCode use exactly the three fields, so equal routes hash alike.
     */
    final class Route {
        public final int type;
        public final boolean enabled;
        public final int priority;

        public Route(int i, boolean z, int i2) {
            this.type = i;
            this.enabled = z;
            this.priority = i2;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public String toString() {
            // Field values are interleaved with decoded separator text, and the final string is
            // what TextAppender.decodeBuilder returns for this builder.
            StringBuilder builder = new StringBuilder()
                    .append(ByteStrings.decode(new byte[]{}, 46))
                    .append(this.type).append(StringDecoder.decode(new byte[]{}, 97))
                    .append(this.enabled).append(StringDecoder.decode(new byte[]{}, 222)).append(this.priority);
            return TextAppender.decodeBuilder(new byte[]{-87}, 4, builder);
        }

        @Override
        public int hashCode() {
            // Example: type 2, enabled true and priority 3 give (2*31 + 1)*31 + 3 = 1956.
            int result = this.type * 31;
            int enabledHash = this.enabled ? 1 : 0;
            return (result + enabledHash) * 31 + this.priority;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once. Otherwise the other object must be a Route with
            // all three fields matching, and null fails the instanceof test.
            if (this != other) {
                if (other instanceof Route) {
                    Route route = (Route) other;
                    if (this.type == route.type && this.enabled == route.enabled && this.priority == route.priority) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
