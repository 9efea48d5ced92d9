/*
 * Acts as the base class for ad adapters, holding one optional agent per ad format and routing
 * each request to an agent by the request's type string. clearTimeOutAd, closeAD, openAD and the
 * private integration check each compare the type against groups of type names and call the
 * matching agent. A matched type whose agent field is null is skipped without any report, while a
 * type that matches no group is reported through the request's reportError. loadAD goes to
 * baseInitAgent when it is set or a load delay is nonzero, and otherwise only runs the integration
 * check. Subclasses fill the agent fields and override the empty lifecycle hooks they need.
 */
package ad.layer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.config.store.DebugLog;
import ad.base.AdModel;
import ad.base.BannerAd;
import ad.base.InterstitialAd;
import ad.base.NativeAd;
import ad.base.RewardVideoAd;
import ad.base.SplashAd;
import ad.sdk.model.NativeAdData;
import app.text.encoding.codec.impl.TextDecoder;
import com.xc.tqh.StringDecoder;

public abstract class BaseAdAdapter {
    /**
     * All agent fields start null, and any field left null turns its type branches into no-ops.
     */
    public SplashAd baseSplashAgent;
    public NativeAd baseMsgAgent;
    public RewardVideoAd baseRewardVideoAgent;
    public BannerAd baseBannerAgent;
    public InterstitialAd baseIntersitialAgent;
    /**
     * TAG is set during field initialization by the overridable getLogTag, so a subclass override
     * runs before that subclass's own fields are initialized.
     */
    public String TAG = getLogTag();
    /**
     * Starts at zero, and any nonzero value (negatives included) makes loadAD take the
     * baseInitAgent route.
     */
    private int delayLoadAdTime = 0;
    public AdModel baseInitAgent;

    /**
     * The default reports success without doing any setup.
     */
    public boolean init(Activity activity) {
        return true;
    }

    /**
     * Passes the four values unchanged to the splash agent; with no splash agent it only writes a
     * debug log line.
     */
    public void openSplash(String  placementId,String posId,String codeId,String isSupportDeepLink){
        if(baseSplashAgent != null){
            baseSplashAgent.openSplash(placementId,posId,codeId,isSupportDeepLink);
        }else{
            DebugLog.debug(TAG,TextDecoder.decode(new byte[]{},35));
        }
    }

    public abstract String getName();

    public String getLogTag() {
        return BaseAdAdapter.class.getSimpleName();
    }

    public abstract void checkAD(AdAgent request);

    /**
     * The first group of eight type names all lead to the native agent. In every branch, loadNext
     * runs on the request before the agent clears its timed-out ad.
     */
    public void clearTimeOutAd(AdAgent request) {
        DebugLog.info(TAG, TextDecoder.decode(new byte[]{},230) + request.getType());
        String type = request.getType();
        if (type.equals(TextDecoder.decode(new byte[]{},134))
                || type.equals(TextDecoder.decode(new byte[]{},74))
                || type.equals(StringDecoder.decode(new byte[]{},254))
                || type.equals(TextDecoder.decode(new byte[]{},89))
                || type.equals(TextDecoder.decode(new byte[]{},238))
                || type.equals(TextDecoder.decode(new byte[]{},47))
                || type.equals(StringDecoder.decode(new byte[]{},62))
                || type.equals(StringDecoder.decode(new byte[]{},1))) {
            // With a null agent, neither loadNext nor the clear runs, so the request does not move
            // on.
            if (baseMsgAgent != null) {
                request.loadNext();
                baseMsgAgent.clearTimeOutAD();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},176))) {
            if (baseBannerAgent != null) {
                request.loadNext();
                baseBannerAgent.clearTimeOutAD();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},12))
                || type.equals(TextDecoder.decode(new byte[]{},141))) {
            if (baseIntersitialAgent != null) {
                request.loadNext();
                baseIntersitialAgent.clearTimeOutAD();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},21))) {
            if (baseSplashAgent != null) {
                request.loadNext();
                baseSplashAgent.clearTimeOutAD();
            }
        } else if (type.equals(TextDecoder.decode(new byte[]{},147))) {
            if (baseRewardVideoAgent != null) {
                request.loadNext();
                baseRewardVideoAgent.clearTimeOutAD();
            }
        } else {
            // Passes three empty strings as the leading arguments of the error report for an
            // unmatched type.
            request.reportError("", "", "", TextDecoder.decode(new byte[]{},17));
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Returns null unless overridden, so callers must handle a null result.
     */
    public NativeAdData getNativeAd(AdAgent adRequest) {
        return null;
    }

    public void loadAndShowAD(AdAgent request) {

    }

    /**
     * closeAD has no native-agent branch, so it never reaches baseMsgAgent.
     */
    public void closeAD(AdAgent request) {
        DebugLog.info(TAG, TextDecoder.decode(new byte[]{},164) + request.getType());
        String type = request.getType();
        if (type.equals(StringDecoder.decode(new byte[]{},150))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.closeAD();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},210))
                || type.equals(TextDecoder.decode(new byte[]{},91))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.closeAD();
            }
        } else if (type.equals(TextDecoder.decode(new byte[]{},52))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.closeAD();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},150))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.closeAD();
            }
        } else {
            request.reportError("", "", "", TextDecoder.decode(new byte[]{},97));
        }
    }

    /**
     * The listener is passed unchanged to the chosen agent's openAD; the first matched type
     * deliberately does nothing.
     */
    public void openAD(AdAgent request, AdContext listener) {
        DebugLog.info(TAG, TextDecoder.decode(new byte[]{},255) + request.getType());
        String type = request.getType();
        if (type.equals(StringDecoder.decode(new byte[]{},19))) {
            // this type is accepted but has nothing to open here
        } else if (type.equals(TextDecoder.decode(new byte[]{},169))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.openAD(listener);
            }
        } else if (type.equals(TextDecoder.decode(new byte[]{},28))
                || type.equals(StringDecoder.decode(new byte[]{},124))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.openAD(listener);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},86))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.openAD(listener);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},62))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.openAD(listener);
            }
        } else {
            request.reportError("", "", "", TextDecoder.decode(new byte[]{},83));
        }
    }

    public void loadAD(AdAgent request) {
        DebugLog.info(TAG, StringDecoder.decode(new byte[]{},66) + request.getType());
        String type = request.getType();
        // This takes the integration-check path only when both baseInitAgent is null and the delay
        // is zero. Setting either one sends the request to baseInitAgent instead.
        if (baseInitAgent == null && delayLoadAdTime == 0) {
            assertAgentFree(type, request);
        } else {
            // The log line combines the request's describe text with its type before handing the
            // request to baseInitAgent.
            DebugLog.info(TAG, request.describe() + StringDecoder.decode(new byte[]{},138) + request.getType());
            baseInitAgent.loadAD(request);
        }
    }

    /**
     * This only asks the type's agent to assert that it is integrated and loads nothing. Its type
     * groups mirror those of clearTimeOutAd, except that the native group has six names here.
     */
    private void assertAgentFree(String type, AdAgent request) {
        if (type.equals(StringDecoder.decode(new byte[]{},253))
                || type.equals(StringDecoder.decode(new byte[]{},65))
                || type.equals(StringDecoder.decode(new byte[]{},153))
                || type.equals(TextDecoder.decode(new byte[]{},151))
                || type.equals(StringDecoder.decode(new byte[]{},107))
                || type.equals(TextDecoder.decode(new byte[]{},19))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.assertIntegrated();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},25))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.assertIntegrated();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{},253))
                || type.equals(StringDecoder.decode(new byte[]{},82))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.assertIntegrated();
            }
        } else if (type.equals(TextDecoder.decode(new byte[]{},167))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.assertIntegrated();
            }
        } else if (type.equals(TextDecoder.decode(new byte[]{},138))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.assertIntegrated();
            }
        } else {
            // An unmatched type is reported the same way as in the other routing methods.
            request.reportError("", "", "", TextDecoder.decode(new byte[]{},195));
        }
    }

    /**
     * Without baseInitAgent the source parameters are dropped silently.
     */
    public void loadAdSource(AdParams request) {
        if (baseInitAgent != null) {
            baseInitAgent.loadAdSource(request);
        }
    }

    /**
     * Empty hook for the application's onCreate stage, for subclasses to override.
     */
    public void applicationOnCreate(Application application) {

    }

    /**
     * Empty hook for the attachBaseContext stage, receiving both the application and the context.
     */
    public void applicationAttachBaseContext(Application application, Context context) {

    }

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    /**
     * Stores the value without validation, and it is read on the next loadAD call.
     */
    public void setDelayLoadAdTime(int delayLoadAdTime) {
        this.delayLoadAdTime = delayLoadAdTime;
    }
}
