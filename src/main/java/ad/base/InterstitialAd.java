package ad.base;

import ad.layer.AdListener;

abstract public class InterstitialAd extends AdBase {
    public abstract void clearTimeOutAD();

    public abstract void assertIntegrated();

    public abstract void closeAD();

    public abstract void openAD(AdListener listener);
}
