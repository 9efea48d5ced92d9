package ad.base;

abstract public class SplashAd extends AdBase {
}
