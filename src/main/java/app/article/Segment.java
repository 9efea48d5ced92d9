/*
 * Room entity for a span given by a start offset and a length; a row id is generated on insert,
 * while equality and hashing use only the span, so unsaved and stored copies of one span compare
 * equal.
 */
package app.article;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.common.text.codec.internal.StringDecoder;
import app.util.builder.helper.StringBuilderHelper;

@Entity
public final class Segment {
    /**
     * Boxed so it can stay null before insert, letting Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer rowId;

    public final long startOffset;
    public final int length;

    public Segment(long startOffset, int length) {
        this.startOffset = startOffset;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) o;
        if (startOffset != segment.startOffset) {
            return false;
        }
        return length == segment.length;
    }

    @Override
    public int hashCode() {
        // For offset 10 and length 5: 10 * 31 + 5 = 315.
        return Long.hashCode(startOffset) * 31 + length;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Field labels are stored encoded and decoded at runtime
        builder.append(StringDecoder.decode(new byte[]{}, 142));
        builder.append(startOffset);
        builder.append(StringDecoder.decode(new byte[]{}, 46));
        return StringBuilderHelper.appendAndBuild(builder, length, ')');
    }
}
