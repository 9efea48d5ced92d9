/*
 * Looks up cached ad data for an AdAgent, builds a view that fits it and shows it, and can later
 * close or drop ads by id or position name. loadAd asks the AdLayerManager singleton for the ad
 * data and chooses a view class from the agent's type, real position and layout. It then hands the
 * view to showAd, which stores the controller in showingAds and shows it either in the given
 * context or in a new AdViewHost. Both SparseArrays are keyed by the AdAgent id. closeAd relies on
 * an ad having an entry in cachedAds and also in showingAds.
 */
package com.ads;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import com.xc.codec.StringDecoder;

import ad.layer.AdAgent;
import ad.layer.AdContext;
import ad.layer.AdLayerManager;
import ad.layer.AdViewHost;
import ad.sdk.model.AdData;
import ad.sdk.model.NativeAdData;
import ad.view.base.AdController;
import ad.view.base.CloseListener;
import ad.nativead.view.AdTemplateView;
import ad.nativead.view.BannerAdView;
import ad.nativead.view.CoverAdView;
import ad.nativead.view.InflatedNativeAd;
import ad.nativead.view.NativeAdBanner;
import ad.nativead.view.NativeAdView;
import ad.nativead.view.NativeAdView2;
import ad.nativead.view.NativeTemplateAdView;
import ad.nativead.view.NativeTemplateView;
import app.config.store.DebugLog;
import app.activity.filter.PopupManager;
import app.text.builder.util.StringBuilders;
import app.text.bytes.codec.impl.ByteStrings;

public class AdManager {

    /**
     * Log tag used by removeAd and loadAd.
     */
    public String tag = StringDecoder.decode(new byte[]{}, 198);

    /**
     * Ad data keyed by AdAgent id. closeAd reads each value's mADParam to match position names.
     */
    public SparseArray<AdData> cachedAds = new SparseArray<>();


    /**
     * Controllers currently shown, keyed by AdAgent id. Only non-negative ids are ever stored
     * here.
     */
    public SparseArray<AdController> showingAds = new SparseArray<>();

    /**
     * Shows the controller in vastListener when one is given. With a null vastListener it builds a
     * host around the AdLayerManager singleton and the agent.
     */
    public final void showAd(AdAgent param, AdContext vastListener, AdController view) {
        view.setOnCloseListener(new CloseListener() {
        });
        // A negative id skips registration, so closeAd can never find that controller later.
        if (param.getId() >= 0) {
            showingAds.put(param.getId(), view);
        }
        if (vastListener != null) {
            view.showAd(vastListener);
        } else {
            AdLayerManager adLayerManager = AdLayerManager.getInstance2();
            view.showAd(new AdViewHost(adLayerManager, param));
        }
    }

    /**
     * Drops the cached data for id and logs the cache size before and after. An id with no entry
     * only logs the id, and the cache is left unchanged.
     */
    public void removeAd(int id) {
        DebugLog.debug(tag, StringDecoder.decode(new byte[]{}, 227));
        AdData ad2 = cachedAds.get(id);
        if (ad2 != null) {
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(new byte[]{}, 250, builder, id);
            DebugLog.debug(tag, builder.append(ByteStrings.decode(new byte[]{}, 128))
                .append(cachedAds.size()).toString());
            cachedAds.remove(id);
            DebugLog.debug(tag, ByteStrings.decode(new byte[]{},
                74) + cachedAds.size());
        } else {
            DebugLog.debug(tag, StringDecoder.decode(new byte[]{},
                10) + id);
        }
    }

    /**
     * Closes at most one ad: the first cached entry whose position name equals pos and whose id
     * has a shown controller. TextUtils.equals treats two nulls as equal. Any exception, such as a
     * null mADParam, is logged and not rethrown.
     */
    public void closeAd(String pos) {
        try {
            for (int i = 0; i < cachedAds.size(); i++) {
                AdData holder = cachedAds.valueAt(i);
                AdAgent mADParam = holder.mADParam;
                DebugLog.debug(ByteStrings.decode(new byte[]{},
                    177), ByteStrings.decode(new byte[]{},
                    238) + mADParam.getPositionName());
                if (TextUtils.equals(mADParam.getPositionName(), pos)
                    && showingAds.get(mADParam.getId()) != null) {
                    DebugLog.warn(StringDecoder.decode(new byte[]{},
                        26), StringDecoder.decode(new byte[]{},
                        7) + mADParam.getId());
                    // The id test matches showAd's rule, so a negative id is never looked up.
                    AdController adView = (mADParam.getId() >= 0) ? showingAds.get(mADParam.getId())
                        : null;
                    if (adView != null) {
                        adView.closeAd();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            DebugLog.error(StringDecoder.decode(new byte[]{},
                221), ByteStrings.decode(new byte[]{}, 43), e);
        }
    }

    /**
     * Returns true only when a view was built and passed to showAd. On every false path the agent
     * is not shown.
     */
    public boolean loadAd(AdAgent ADParam, AdContext ctx) {
        DebugLog.info(tag, StringDecoder.decode(new byte[]{}, 48) + ADParam.getId());

        String adType = ADParam.getType();


        AdData adHolder = AdLayerManager.getInstance2().findAdHolder(ADParam);
        Application appContext = PopupManager.getInstance3().application;
        // The cast lets a null holder through to the check below. A non-null holder of another
        // class throws ClassCastException here.
        NativeAdData adData = (NativeAdData) adHolder;
        String adPos = ADParam.getAdPos();
        if (adHolder == null) {
            DebugLog.info(tag, ByteStrings.decode(new byte[]{}, 139));
            return false;
        }
        ad.view.base.NativeAdView adView = null;
        if (adType.equals(StringDecoder.decode(new byte[]{}, 56))) {
            adView = new BannerAdView(appContext, adData);
            String extraKey = ByteStrings.decode(new byte[]{}, 187);
            String extraValue = ADParam.getParam(ByteStrings.decode(new byte[]{}, 189));
            // initExtraData is called before each put, so extraData exists for both entries.
            ADParam.initExtraData();
            ADParam.extraData.put(extraKey, extraValue);
            String presetKey = ByteStrings.decode(new byte[]{}, 164);
            String presetValue = StringDecoder.decode(new byte[]{}, 212);
            ADParam.initExtraData();
            ADParam.extraData.put(presetKey, presetValue);
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 221))) {
            adView = new NativeAdView(appContext, adData);
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 152))) {
            // For this type the view depends on the real position and, for two of the positions,
            // on the layout number.
            String realPostion = ADParam.getRealPosition();
            int layout = ADParam.getLayout();
            if (realPostion.equals(StringDecoder.decode(new byte[]{}, 234))) {
                adView = new NativeAdView2(appContext, adData);
            } else if (realPostion.equals(StringDecoder.decode(new byte[]{}, 24))) {
                adView = new NativeAdBanner(appContext, adData);
            } else if (realPostion.equals(ByteStrings.decode(new byte[]{}, 186))) {
                // Layout 5 gives NativeTemplateAdView, layouts 6 to 8 give InflatedNativeAd, and
                // any other layout, such as 4 or 9, gives CoverAdView.
                if (layout == 5) {
                    adView = new NativeTemplateAdView(appContext, adData);
                } else if (layout > 5 && layout < 9) {
                    adView = new InflatedNativeAd(appContext, adData);
                } else {
                    adView = new CoverAdView(appContext, adData);
                }
            } else if (realPostion.equals(StringDecoder.decode(new byte[]{}, 235))) {
                // Layouts 16, 17 and 18 share the template view. Any other layout falls back to
                // AdTemplateView.
                switch (layout) {
                    case 18:
                    case 16:
                    case 17:
                        adView = new NativeTemplateView(appContext, adData);
                        break;
                    default:
                        adView = new AdTemplateView(appContext, adData);
                        break;
                }
            }
        } else {
            // Unsupported ad type: report the failure once and drop the cached ad
            String reason = ByteStrings.decode(new byte[]{}, 207);
            StringBuilder builder = new StringBuilder();
            String detail = StringBuilders.buildDecoded(new byte[]{}, 61, builder, adPos);
            // Reports only if the agent is neither loaded nor failed, so an outcome already
            // recorded is not reported a second time.
            if (!ADParam.loaded && !ADParam.failed) {
                ADParam.reportFailure("", "", reason, detail);
            }
            DebugLog.info(tag, StringDecoder.decode(new byte[]{}, 199) + adPos);
            removeAd(ADParam.getId());
            return false;
        }
        // This is reached when the type matched the third branch but the real position matched
        // none of its four values.
        if (adView == null) {
            String reason = ByteStrings.decode(new byte[]{}, 66);
            String detail = StringDecoder.decode(new byte[]{}, 2);
            if (!ADParam.loaded && !ADParam.failed) {
                ADParam.reportFailure("", "", reason, detail);
            }
            DebugLog.info(tag, StringDecoder.decode(new byte[]{}, 77));
            removeAd(ADParam.getId());
            return false;
        }
        showAd(ADParam, ctx, adView);
        return true;
    }
}
