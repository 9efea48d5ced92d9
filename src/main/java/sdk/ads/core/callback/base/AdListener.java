package sdk.ads.core.callback.base;

public class AdListener {
}
