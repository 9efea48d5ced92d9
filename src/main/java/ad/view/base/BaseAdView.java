/*
 * A FrameLayout base for native ad views that takes its ad data when built and runs the show and
 * close steps, leaving layout and resource loading to subclasses. Every constructor ends in the
 * four-argument form, which keeps the data and, when it holds an ad parameter object, stores that
 * as adParams and calls the subclass hook. showAd needs adParams and a view with no parent before
 * it asks getDesc whether to call setAdResources. closeAd undoes this in order: stop the animator,
 * detach views, tell the listener, report the close, then drop the held references.
 */
package ad.view.base;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ad.layer.AdAgent;
import ad.layer.AdContext;
import ad.sdk.model.ViewBinder;
import ad.sdk.model.NativeAdData;
import app.config.store.DebugLog;
import ad.sdk.util.common.view.ViewUtils;
import ad.text.codec.strings.StringCodec;

public abstract class BaseAdView extends FrameLayout implements AdController {
    public boolean adFlag;
    public AdAgent adParams;
    public NativeAdData adConfig;

    public ViewBinder.Builder adHolder;

    /**
     * Emptied by closeAd after the views are removed; nothing in this class adds to it.
     */
    public List<View> childViews = new ArrayList<>();

    public Bitmap cachedBitmap;
    public Animator animator;

    public BaseAdView(@NonNull Context context, NativeAdData adConfig) {
        this(context, null, adConfig);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData adConfig) {
        this(context, attrs, 0, adConfig);
    }

    /**
     * adConfig is stored even when it is null or has no mADParam; adParams then stays null, so
     * showAd returns at once and closeAd sends no close report.
     */
    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData adConfig) {
        super(context, attrs, defStyleAttr);
        this.adConfig = adConfig;
        if (adConfig != null) {
            AdAgent mADParam = adConfig.mADParam;
            if (mADParam != null) {
                this.adConfig = adConfig;
                this.adParams = mADParam;
                getButtonText();
            }
        }

    }


    // 只有广告参数存在时，由构造方法调用
    public abstract void getButtonText();

    // 返回true时，showAd才会载入广告资源
    public abstract boolean getDesc();


    public abstract void setImageViewParams(Bitmap bitmap);

    public abstract String destroy();

    public abstract void setMediaViewParams(View adSourceView);


    public abstract void setAdResources(AdContext adContext);


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // 移除所有的View，释放资源
    @Override
    public void closeAd() {
        if (adParams != null) {
            DebugLog.info(StringCodec.decode(new byte[]{}, 52), StringCodec.decode(new byte[]{}, 161) + adParams.getId() + StringCodec.decode(new byte[]{}, 210) +
                    adParams.getPlacement());
        }
        // Each cleanup stage has its own try block, so an exception in one stage still lets the
        // later stages run.
        try {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        } catch (Exception e) {
            DebugLog.error(StringCodec.decode(new byte[]{}, 205), StringCodec.decode(new byte[]{}, 250), e);
        }
        try {
            removeAllViews();
            // Children are removed first, then this view detaches itself from its own parent.
            ViewUtils.removeFromParent(this);
            childViews.clear();
        } catch (Exception e) {
            DebugLog.error(StringCodec.decode(new byte[]{}, 213), StringCodec.decode(new byte[]{}, 137), e);
        }

        try {
            // The listener runs before the close report and before references are cleared, so it
            // can still read adParams and adConfig.
            if (closeListener != null) {
                closeListener.onCloseAd();
            }
            if (adParams != null) {
                // An id of -1 takes the other branch: three track values are sent, with primary,
                // secondary and tertiary types and one shared track context. release runs after
                // either branch.
                if (adParams.getId() != -1) {
                    adParams.reportClose();
                } else {
                    AdAgent.sendTrack(adParams.getTrackValue(StringDecoder.decode(new byte[]{}, 231)), AdAgent.TrackType.PRIMARY, adParams.getTrackContext());
                    AdAgent.sendTrack(adParams.getTrackValue(StringDecoder.decode(new byte[]{}, 202)), AdAgent.TrackType.SECONDARY, adParams.getTrackContext());
                    AdAgent.sendTrack(adParams.getTrackValue(StringCodec.decode(new byte[]{}, 1)),
                            AdAgent.TrackType.TERTIARY, adParams.getTrackContext());
                }
                adParams.release();
            }
        } catch (Exception e) {
            DebugLog.error(StringDecoder.decode(new byte[]{}, 224), StringCodec.decode(new byte[]{}, 72), e);
        }
        // 最后释放持有的资源，adHolder，adParams等引用也置为null
        try {
            // The reference is cleared only when the bitmap is not yet recycled; recycle is not
            // called here.
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap = null;
            }
            // adConfig is set to null after destroy, so a second closeAd call finds nothing to
            // destroy and, with adParams also null, sends no second report.
            NativeAdData adResource = adConfig;
            if (adResource != null) {
                adResource.destroy();
                adConfig = null;
            }
            closeListener = null;
            adHolder = null;
            adParams = null;
        } catch (Exception e) {
            DebugLog.error(StringCodec.decode(new byte[]{}, 106), StringCodec.decode(new byte[]{}, 95), e);
        }
    }

    // 关闭广告的监听器
    public CloseListener closeListener;

    @Override
    public void setOnCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void showAd(AdContext adContext) {
        // adParams is set only by the constructor, so a view built without it never loads
        // resources.
        if (adParams == null) {
            DebugLog.warn(StringCodec.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 27));
            return;
        }
        // A view that already has a parent is not shown again; the repeated call is logged as a
        // warning and as an event.
        if (getParent() != null) {
            DebugLog.warn(StringDecoder.decode(new byte[]{}, 14),
                    StringCodec.decode(new byte[]{}, 25) + this);
            adParams.logEvent(StringDecoder.decode(new byte[]{}, 31),
                    StringCodec.decode(new byte[]{}, 105), "", "");
            return;
        }
        if (getDesc()) {
            setAdResources(adContext);
        }
    }
}
