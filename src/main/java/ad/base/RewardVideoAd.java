package ad.base;

abstract public class RewardVideoAd extends AdBase {
}
