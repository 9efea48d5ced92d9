/*
 * Resizes an ad's media layout and the icon view around it just before drawing. Each pass widens
 * the media layout when the icon would be narrower than nine tenths of the content view's height;
 * otherwise it restores the width from the stored aspect ratio when the real ratio has drifted. It
 * then sets the holder's icon view to fit the media width plus padding. Template types 9 to 17 add
 * 10dp on each side. The holder's layoutMode counts passes and decides when the listener removes
 * itself.
 */
package ad.nativead.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.adsdk.bridge.widget.AspectRatioLayout;
import com.xc.text.StringDecoder;

import app.config.store.DebugLog;
import app.toast.DensityUtil;
import common.log.LogAppender;
import common.strings.ByteStrings;

/**
 * 原生模版view ViewTreeObserver.OnPreDrawListener
 * 调整native ad view layoutParams
 */
public class AspectPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Media layout whose width and stored ratio are read and rewritten on each pass.
     */
    public final AspectRatioLayout view;
    /**
     * Supplies the shared state: layoutMode, templateType, iconView and contentView.
     */
    public final AdTemplateView holder;

    public AspectPreDrawListener(AdTemplateView parent, AspectRatioLayout view) {
        this.holder = parent;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {

        // The listener is removed once layoutMode is already above 1, but the rest of that pass
        // still runs.
        if (holder.layoutMode > 1) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        // Without icon layout params nothing is resized, yet layoutMode is still incremented
        // below.
        ViewGroup.LayoutParams iconParams = holder.iconView.getLayoutParams();
        if (iconParams != null) {

            int iconPaddingLeft = holder.iconView.getPaddingLeft();
            int iconPaddingRight = holder.iconView.getPaddingRight();
            int iconW;
            // Types 9 to 17 inclusive get 10dp extra on each side: width 300, paddings 8 and 8,
            // 10dp as 20px gives 300 + 16 + 40 = 356.
            if (holder.templateType >= 9 && holder.templateType <= 17) {
                int offset = DensityUtil.dpToPx(holder.getContext(), 10.0F);
                iconW = view.getWidth() + iconPaddingLeft + iconPaddingRight + offset * 2;
            } else {
                iconW = view.getWidth() + iconPaddingLeft + iconPaddingRight;
            }

            // Integer math truncates, so a content height of 500 gives 450, and 505 gives 454.
            int maxWidth = holder.contentView.getHeight() * 9 / 10;
            ViewGroup.LayoutParams params = view.getLayoutParams();

            String sizeTag = ByteStrings.decode(new byte[]{}, 250);
            StringBuilder sizeLog = new StringBuilder();
            LogAppender.appendDecodedInt(new byte[]{}, 231, sizeLog, iconW);
            DebugLog.info(sizeTag, sizeLog.append(StringDecoder.decode(new byte[]{}, 170)).append(view.getHeight()).append(StringDecoder.decode(new byte[]{}, 26)).append(view.getRatio()).toString());

            String widthTag = ByteStrings.decode(new byte[]{}, 239);
            StringBuilder widthLog = new StringBuilder();
            LogAppender.appendDecodedValue(new byte[]{}, 118, widthLog, iconW);
            DebugLog.info(widthTag, widthLog.append(StringDecoder.decode(new byte[]{}, 228)).append(maxWidth).toString());

            // Widens the media layout so the icon comes out exactly at maxWidth: with 450,
            // paddings 16 and offset 20, the media width becomes 394.
            if (iconW < maxWidth) {
                if (holder.templateType >= 9 && holder.templateType <= 17) {
                    int offset = DensityUtil.dpToPx(holder.getContext(), 10.0F);
                    iconW = maxWidth;
                    params.width = iconW - iconPaddingLeft - iconPaddingRight - offset * 2;
                } else {
                    iconW = maxWidth;
                    params.width = iconW - iconPaddingLeft - iconPaddingRight;
                }
                DebugLog.info(StringDecoder.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 207) + params.width);
                // The new ratio matches the widened width so later ratio checks accept it.
                view.setRatio((float) params.width / view.getHeight());
                view.setLayoutParams(params);
            } else {
                // Height 100, stored ratio 2.0 and width 350 give 3.5, which exceeds 3.0. The
                // width is then reset to 200 and the ratio cleared to 0, so the correction runs
                // only once.
                float actualRatio = (float) view.getWidth() / view.getHeight();
                if (view.getRatio() != 0 && (actualRatio > view.getRatio() + 1 || actualRatio < view.getRatio() - 1)) {
                    params.width = (int) (view.getHeight() * view.getRatio());
                    view.setRatio(0F);
                    view.setLayoutParams(params);
                    if (holder.templateType >= 9 && holder.templateType <= 17) {
                        int offset = DensityUtil.dpToPx(holder.getContext(), 10.0F);
                        iconW = params.width + iconPaddingLeft + iconPaddingRight + offset * 2;
                    } else {
                        iconW = params.width + iconPaddingLeft + iconPaddingRight;
                    }
                }
            }
            // The icon always receives the computed width and fills its parent's height.
            iconParams.width = iconW;
            iconParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            holder.iconView.setLayoutParams(iconParams);
        }
        holder.layoutMode++;
        // Returning false cancels this drawing pass so the new layout params are laid out before
        // anything is drawn.
        return false;
    }
}
