/*
 * Base Toggle whose defaults report enabled, return mode 1 for either argument, and ignore
 * setEnabled; subclasses still supply checkReady and getDelay.
 */
package app.core.toggle;

import com.xc.tqh.StringDecoder;

public abstract class DefaultToggle implements Toggle {
    static {
        StringDecoder.decode(new byte[]{}, 44);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getMode(boolean z) {
        return 1;
    }

    @Override
    public void setEnabled(boolean z) {
    }
}
