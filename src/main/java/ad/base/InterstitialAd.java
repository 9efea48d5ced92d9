package ad.base;

abstract public class InterstitialAd extends AdBase {
}
