/*
 * Converts between epoch milliseconds and the 8-byte big-endian NTP timestamp layout: 32 bits of
 * seconds since 1900, then a 32-bit binary fraction. It also checks reply header fields. The
 * fraction is rounded down in each direction.
 */
package app.config.store;

public class NtpPacket {
    /**
     * Seconds between the NTP and Unix epochs: 25,567 days, or 2,208,988,800.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    public long timestampSeconds;
    public long timestampFraction;
    public long timestampMillis;

    /**
     * In NTP, leap 3 marks an unsynchronized clock, modes 4 and 5 are server and broadcast
     * replies, and stratum 0 is a kiss-o'-death. Each such case throws.
     */
    public static void validateHeader(byte leapIndicator, byte mode, int stratum, long transmitTime) {
        if (leapIndicator == 3) {
            throw new IllegalStateException("unsynchronized server");
        }
        if (mode != 4 && mode != 5) {
            throw new IllegalStateException("untrusted mode: " + mode);
        }
        if (stratum == 0 || stratum > 15) {
            throw new IllegalStateException("untrusted stratum: " + stratum);
        }
        if (transmitTime == 0) {
            throw new IllegalStateException("zero transmitTime");
        }
    }

    public long readTimestamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // An all-zero field stands for no time and maps to 0.
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts units of 2^-32 s. For example, seconds 2,208,988,801 with fraction
        // 0x80000000 give 1000 + 500 = 1500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    public void writeTimestamp(byte[] buffer, int offset, long time) {
        if (time == 0) {
            for (int i = offset; i < offset + 8; i++) {
                buffer[i] = 0;
            }
            return;
        }
        long seconds = time / 1000L;
        // For example, 1500 splits into 1 s and 500 ms, and the fraction is written as
        // 500·2^32/1000 = 0x80000000.
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        write32(buffer, offset, seconds);
        write32(buffer, offset + 4, milliseconds * 0x100000000L / 1000L);
    }

    /**
     * Masking each byte with 0xff prevents sign extension, so the bytes FF 00 00 00 read as
     * 4,278,190,080.
     */
    private static long read32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24)
                | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8)
                | (long) (buffer[offset + 3] & 0xff);
    }

    private static void write32(byte[] buffer, int offset, long value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }
}
