/*
 * Deprecated FrameLayout for native ads whose close, render and listener methods do nothing;
 * onAttachedToWindow only defers to FrameLayout.
 */
package ad.sdk.model;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 原生广告的容器
 *
 */
@Deprecated
public class NativeAdContainer extends FrameLayout {
    public void closeAd() {
    }

    public void renderView(@NonNull NativeAdData adDate, int width, int height)  {

    }

    public void setRootViewBg(int color) {
        throw null;
    }

    /**
     * Always returns null, so a ViewBinder must be built with ViewBinder.Builder instead.
     */
    public ViewBinder getViewBinder() {
        return null;
    }

    /**
     * 设置点击跳过监听器
     */
    @Deprecated
    public void setClickCloseListener(CloseListener closeListener) {
    }

    /**
     * Uses FrameLayout's context-and-attributes constructor with null attributes.
     */
    public NativeAdContainer(@NonNull Context context) {
        super(context, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 点击跳过监听器
     */
    public interface CloseListener {
    }
}
