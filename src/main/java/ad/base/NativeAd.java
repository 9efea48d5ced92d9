/*
 * Abstract native ad contract, limited to timeout cleanup and assertIntegrated, with no open or
 * close.
 */
package ad.base;

abstract public class NativeAd extends AdBase {
    public abstract void clearTimeOutAD();

    public abstract void assertIntegrated();
}
