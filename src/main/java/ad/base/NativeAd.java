package ad.base;

abstract public class NativeAd extends AdBase {
}
