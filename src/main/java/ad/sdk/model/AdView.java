/*
 * Deprecated FrameLayout container for a native ad: closeAd, renderView, setClickCloseListener and
 * showAd return without doing anything. Both constructors end in FrameLayout's single-context
 * constructor, so the ad data argument is not kept.
 */
package ad.sdk.model;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ad.layer.AdAgent;
import ad.layer.AdContext;

/**
 * 广告视图的容器
 *
 */
@Deprecated
public class AdView extends FrameLayout {
    public void closeAd() {
    }

    @Deprecated
    public void renderView(@NonNull NativeAdData adData, boolean isShowVolume, boolean isClickContinueShow) {

    }

    /**
     * 设置点击跳过监听器
     */
    @Deprecated
    public void setClickCloseListener(Listener listener) {
    }

    @Deprecated
    public AdView(@NonNull Context context) {
        // Passes null ad data to the two-argument constructor, which does not read it.
        this(context, null);
    }

    public AdView(Context context, NativeAdData adData) {
        super(context);
    }

    public void showAd(AdAgent adParam, @NonNull AdContext context) {

    }

    /**
     * 点击跳过监听器
     */
    public interface Listener {
    }
}
