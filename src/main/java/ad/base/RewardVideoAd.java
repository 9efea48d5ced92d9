/*
 * Abstract reward video ad contract: opening into an AdContext, closing, timeout cleanup and
 * assertIntegrated.
 */
package ad.base;

import ad.layer.AdContext;

abstract public class RewardVideoAd extends AdBase {
    public abstract void clearTimeOutAD();

    public abstract void assertIntegrated();

    public abstract void closeAD();

    public abstract void openAD(AdContext listener);
}
