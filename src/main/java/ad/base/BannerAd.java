package ad.base;

abstract public class BannerAd extends AdBase {
}
