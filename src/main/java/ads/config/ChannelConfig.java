/*
 * Gives read-only access to two private boolean flags, which no code here ever assigns.
 */
package ads.config;

public final class ChannelConfig {
    private boolean ccy;

    private boolean csy;

    public final boolean isCcy() {
        return this.ccy;
    }

    public final boolean hasCsy() {
        return this.csy;
    }
}
