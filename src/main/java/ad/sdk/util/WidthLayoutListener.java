/*
 * One-shot layout listener. After the first global layout it converts the view's width through
 * DensityUtil.adjustWidth with the current activity, stores the result in
 * AdSizeConfig.defaultWidth and saves it, so later loadWidth calls return it.
 */
package ad.sdk.util;

import android.view.View;
import android.view.ViewTreeObserver;

import com.xc.tqh.StringDecoder;

import app.toast.DensityUtil;
import app.config.store.PrefsStore;
import ad.layer.AdLayerManager;
import ad.text.decode.bytes.codec.ByteStrings;

public final class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public WidthLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first means later layout passes do not recompute or rewrite the
        // width.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final int adjustWidth = AdSizeConfig.defaultWidth = DensityUtil.adjustWidth(
                AdLayerManager.getInstance2().getCurrentActivity(), view.getWidth());
        PrefsStore.prefsStore.edit().putInt(PrefsStore.buildKey(ByteStrings.decode(new byte[0], 161),
                StringDecoder.decode(new byte[0], 110)), adjustWidth).commit();
    }
}
