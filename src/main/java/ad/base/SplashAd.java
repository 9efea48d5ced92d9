/*
 * Abstract splash ad contract: the same open, close and timeout operations as the other formats,
 * plus openSplash with its placement, position and code ids.
 */
package ad.base;

import ad.layer.AdContext;

abstract public class SplashAd extends AdBase {
    public abstract void clearTimeOutAD();

    public abstract void assertIntegrated();

    public abstract void closeAD();

    public abstract void openAD(AdContext listener);

    /**
     * isSupportDeepLink is declared as a String, not a boolean, so callers pass its text form.
     */
    public abstract void openSplash(String placementId, String posId, String codeId, String isSupportDeepLink);
}
