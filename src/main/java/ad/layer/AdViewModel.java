/*
 * Acts as the singleton front end between the game, a native bridge and pluggable ad adapters held
 * by AdLayerManager. At attach time it loads adapter classes named in asset XML entries, then
 * forwards application and activity lifecycle events to each adapter that initialised. Open, load,
 * readiness and close requests go through NativeBridge, and the resolved AdAgent is shown by
 * AdLayerManager. Ad-side events such as show, click, status change and open result fan out to
 * registered AdParamCallback listeners, AdRegistry listeners and the tracked AdSlot renders. A
 * lifecycle observer counts started activities outside a skip list, so that openGameAwaken can
 * open an ad once every counted activity has stopped.
 */
package ad.layer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.game.app.R;
import com.ads.AdManager;
import com.talmetec.NativeBridge;
import com.device.util.DeviceUtils;
import com.xc.text.StringDecoder;

import app.activity.filter.PopupManager;
import app.bitmap.loading.ImageLoader;
import app.config.store.AppConstants;
import app.config.store.AssetCache;
import app.config.store.DebugLog;
import app.config.store.Encoder;
import app.config.store.UiHandler;
import app.log.Log2;
import app.params.ParamNormalizer;
import app.singleton.SingletonBase;
import app.strings.StringStore;
import app.text.builder.TextAppender;
import app.text.codec.TextDecoder;
import app.toast.ViewUtils;
import ad.sdk.model.AdData;
import ad.sdk.model.AdInfo;
import ad.sdk.model.message.MsgAdView;
import ad.sdk.util.ImageLoadCallback;
import ad.sdk.util.RandomUtils;
import ad.view.base.AdController;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class AdViewModel extends SingletonBase {
    /**
     * View inflated by onShow for certain ad types; onRemoveFloatView and onADReward remove it
     * through ViewUtils.
     */
    public View floatView;
    /**
     * While true, the stop observer does not set awakenPending, even when startedCount drops to
     * zero.
     */
    public boolean iconDialog;
    /**
     * Last init result per platform name, written by setADInitState; a repeated platform
     * overwrites its entry, and setADInitListener replays the map to a late listener.
     */
    public HashMap<String, Boolean> initStates = new HashMap<>();
    public AdLoadCallback initListener;
    /**
     * AdSlot instances registered through addRender; onLoadEnd iterates it while holding the
     * list's monitor, and the other methods here iterate it without that lock.
     */
    public final ArrayList<AdSlot> renders = new ArrayList<>();
    /**
     * JSON array of activity-name fragments read in applicationOnCreate; while null,
     * isActivityAllowed treats every activity as allowed.
     */
    public JSONArray skipActivities = null;
    /**
     * Listeners notified of load, click, status and open-result events; duplicates are allowed and
     * each copy is called.
     */
    public List<AdParamCallback> adParamCallbacks = new ArrayList<>();
    /**
     * Allowed activities started minus those stopped; the stop handler only decrements while it is
     * above zero, so it never goes negative.
     */
    public int startedCount = 0;
    /**
     * Latched by openGameAwaken once the 15 second window has elapsed; nothing in this class sets
     * it back to false.
     */
    public boolean timeoutPassed = false;
    /**
     * Start of the openGameAwaken window; init sets it to the current time, and openGameAwaken
     * fills it in if it is still zero.
     */
    public long backgroundTime = 0;
    /**
     * Set when the last counted activity stops with no dialog ad or icon dialog showing;
     * openGameAwaken consumes it, and create or destroy events can clear it.
     */
    public boolean awakenPending = false;
    /**
     * Number of dialog ads showing: onShow increments it and changeStatus with status 8 decrements
     * it, but not below zero.
     */
    public int dialogCount = 0;

    /**
     * Delegates to SingletonBase, which keys the shared instance by class, and casts the result.
     */
    public static AdViewModel getInstance() {
        return (AdViewModel) SingletonBase.getInstance(AdViewModel.class);
    }

    // An activity is not allowed when its name and an entry of the skip list contain one another.
    public static boolean isActivityAllowed(AdViewModel adViewModel, String activityName) {
        // The message is built only for the debug log below and plays no part in the decision.
        StringBuilder builder = new StringBuilder();
        String message = TextAppender.buildDecodedMessage(new byte[]{}, 213, builder, activityName);
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 28), message);
        // A null or empty name skips the loop and reaches the final return, so such activities
        // count as allowed.
        if (!TextUtils.isEmpty(activityName)) {
            if (adViewModel.skipActivities == null) {
                return true;
            }
            int i = 0;
            while (i < adViewModel.skipActivities.length()) {
                try {
                    // Both sides are lowercased, so matching ignores case; for example, the name
                    // "ui.SplashActivity" and the entry "splash" match, and the method returns
                    // false.
                    activityName = activityName.toLowerCase();
                    String skippedActivity = adViewModel.skipActivities.getString(i).toLowerCase();
                    // An empty entry is skipped because the empty string is contained in every
                    // name and would otherwise block all activities.
                    if (TextUtils.isEmpty(skippedActivity)) {
                        i++;
                    } else if (!activityName.contains(skippedActivity) && !skippedActivity.contains(activityName)) {
                        i++;
                    } else {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    i++;
                }
            }
        }
        return true;
    }

    /**
     * Runs after applicationAttachBaseContext has filled adSources, forwards onCreate to those
     * adapters, loads the skip list, and then installs the activity lifecycle observer.
     */
    public void applicationOnCreate(Application application) {
        AdLayerManager mgr = AdLayerManager.getInstance2();
        mgr.application = application;
        if (mgr.adSources.size() > 0) {
            for (int i = 0; i < mgr.adSources.size(); i++) {
                mgr.adSources.get(i).applicationOnCreate(application);
            }
        }
        // The key is assembled from StringStore entries and resolved by AppConstants.buildUrl; the
        // result is passed to Encoder.decode and parsed as a JSON object.
        StringBuilder builder = TextAppender.toBuilder(StringStore.shared().getString(StringDecoder.decode(new byte[]{}, 91)));
        String infoUrl = TextAppender.toBuilder(TextAppender.toDecodedString(new byte[]{}, 239, builder)).append(StringStore.shared().getString(StringDecoder.decode(new byte[]{}, 143))).toString();
        infoUrl = AppConstants.buildUrl(infoUrl, application);
        String message = TextAppender.buildDecodedLine(new byte[]{}, 0, new StringBuilder(), infoUrl);
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 120), message);
        try {
            if (!TextUtils.isEmpty(infoUrl)) {
                String result = Encoder.decode(infoUrl);
                DebugLog.debug(TextDecoder.decode(new byte[]{}, 49), TextDecoder.decode(new byte[]{}, 79) + result);
                JSONObject js = new JSONObject(result);
                // skipActivities is replaced only when the parsed object has this entry; otherwise
                // it stays null, and no activity is skipped.
                if (js.has(TextDecoder.decode(new byte[]{}, 28))) {
                    this.skipActivities = js.getJSONArray(TextDecoder.decode(new byte[]{}, 68));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creating a skipped activity clears a pending awaken, so the next openGameAwaken
                // call does nothing.
                if (!AdViewModel.isActivityAllowed(AdViewModel.this, activity.getLocalClassName()) && AdViewModel.this.awakenPending) {
                    AdViewModel.this.awakenPending = false;
                }
            }

            public void onActivityStarted(Activity activity) {
                // Only activities outside the skip list are counted, so skipped screens never set
                // or hold awakenPending.
                if (AdViewModel.isActivityAllowed(AdViewModel.this, activity.getLocalClassName())) {
                    AdViewModel adViewModel = AdViewModel.this;
                    adViewModel.startedCount = adViewModel.startedCount + 1;
                }
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                // This guard keeps the count from going negative when a stop arrives for an
                // activity started before the observer existed.
                if (AdViewModel.this.startedCount > 0) {
                    if (AdViewModel.isActivityAllowed(AdViewModel.this, activity.getLocalClassName())) {
                        AdViewModel.this.startedCount = AdViewModel.this.startedCount - 1;
                        // Example: one allowed activity starts (count 1) and then stops (count 0);
                        // with dialogCount 0 and iconDialog false, awakenPending becomes true.
                        if (AdViewModel.this.startedCount == 0 && AdViewModel.this.dialogCount == 0 && !AdViewModel.this.iconDialog) {
                            AdViewModel.this.awakenPending = true;
                        }
                    }
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                // A destroy with nothing started clears a pending awaken, for example when the
                // last activity finishes rather than moving to the background.
                if (AdViewModel.this.startedCount == 0) {
                    AdViewModel.this.awakenPending = false;
                }
            }
        });
    }

    /**
     * Builds the adapter list: it collects class names from XML entries in the assets,
     * instantiates each one that is a BaseAdAdapter and initialises it, then forwards
     * attachBaseContext to every kept adapter.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        AdLayerManager mgr = AdLayerManager.getInstance2();
        mgr.application = application;
        List<String> tNameList = AdLayerManager.tagList;
        // The static tag list is cleared first, so a second call does not keep names from an
        // earlier run.
        tNameList.clear();
        try {
            String pluginAudit = StringStore.shared().getString(TextDecoder.decode(new byte[]{}, 161));
            // Each collected entry is an XML document held as a string and is parsed below with
            // the platform DOM parser.
            List<String> pluginsList = AssetCache.collectEntries(mgr.application, pluginAudit);
            DebugLog.info(TextDecoder.decode(new byte[]{}, 101), TextDecoder.decode(new byte[]{}, 181) + pluginsList.size());
            int i = 0;
            while (i < pluginsList.size()) {
                String xml = (String) pluginsList.get(i);
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
                if (root != null) {
                    // Only the first element with this tag is read; its text is taken as a class
                    // name, and names already in the list are not added again.
                    Element nameNode = (Element) root.getElementsByTagName(StringDecoder.decode(new byte[]{}, 243)).item(0);
                    if (nameNode != null && !tNameList.contains(nameNode.getTextContent())) {
                        tNameList.add(nameNode.getTextContent());
                    }
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (String t : tNameList) {
            if (t != null) {
                // Classes are resolved through the loader that loaded AdLayerManager.
                ClassLoader cl = AdLayerManager.class.getClassLoader();
                try {
                    Class<BaseAdAdapter> cls = BaseAdAdapter.class;
                    Class<?> adClass = cl.loadClass(t);
                    // Only BaseAdAdapter subtypes are instantiated; newInstance needs an
                    // accessible no-argument constructor, or it throws into the catch below.
                    if (cls.isAssignableFrom(adClass)) {
                        BaseAdAdapter adAdapter = (BaseAdAdapter) adClass.newInstance();
                        // An adapter is kept only when its init returns true for the manager's
                        // current activity.
                        if (adAdapter.init(mgr.getCurrentActivity())) {
                            mgr.adSources.add(adAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // attachBaseContext is forwarded only after all adapters are loaded, in the order they
        // were added.
        if (mgr.adSources.size() > 0) {
            int i2 = 0;
            while (i2 < mgr.adSources.size()) {
                mgr.adSources.get(i2).applicationAttachBaseContext(application, base);
                i2++;
            }
        }
    }

    public void activityOnCreate(Activity activity) {
        // The manager is fetched and the result discarded; nothing else happens on create.
        AdLayerManager.getInstance2();
    }

    public void activityOnStop(Activity activity) {
    }

    /**
     * Forwards onResume to every non-null adapter in list order.
     */
    public void activityOnResume(Activity activity) {
        AdLayerManager mgr = AdLayerManager.getInstance2();
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 65), StringDecoder.decode(new byte[]{}, 42));
        for (BaseAdAdapter adSource : mgr.adSources) {
            if (adSource != null) {
                adSource.onResume();
            }
        }
    }

    /**
     * Forwards onPause to every non-null adapter.
     */
    public void activityOnPause(Activity activity) {
        for (BaseAdAdapter adSource : AdLayerManager.getInstance2().adSources) {
            if (adSource != null) {
                adSource.onPause();
            }
        }
    }

    /**
     * Forwards onDestroy to the adapters, then drops this activity's entry from layersByActivity.
     */
    public void activityOnDestory(Activity activity) {
        AdLayerManager mgr = AdLayerManager.getInstance2();
        for (BaseAdAdapter adSource : mgr.adSources) {
            if (adSource != null) {
                adSource.onDestroy();
            }
        }
        // The key is the activity's hash code as a decimal string; for example, hash code 12345
        // gives "12345".
        String key = activity.hashCode() + "";
        if (mgr.layersByActivity.contains(key)) {
            mgr.layersByActivity.remove(key);
        }
    }

    /**
     * Records the result before notifying, so a listener set later still receives it through the
     * replay in setADInitListener.
     */
    public void setADInitState(boolean result, String platform) {
        initStates.put(platform, result);
        AdLoadCallback adLoadCallback = this.initListener;
        if (adLoadCallback != null) {
            adLoadCallback.onResult(result, platform);
        }
    }

    public HashMap getInitState() {
        return this.initStates;
    }

    /**
     * A new listener first receives every recorded platform state, in HashMap iteration order, and
     * is then stored. Passing null clears the listener without any replay.
     */
    public void setADInitListener(AdLoadCallback adLoadCallback) {
        if (adLoadCallback != null) {
            if (this.initStates.size() > 0) {
                for (Map.Entry<String, Boolean> entry : initStates.entrySet()) {
                    adLoadCallback.onResult(entry.getValue(), entry.getKey());
                }
            }
            this.initListener = adLoadCallback;
            return;
        }
        this.initListener = adLoadCallback;
    }

    /**
     * Copies the passed agent's data into the registered agent with the same id, then closes the
     * AdController shown under that id. It does nothing when no AdManager exists, and any
     * throwable is swallowed.
     */
    public void closeMSGAD(AdAgent adAgent) {
        AdLayerManager.getInstance2();
        AdManager adManager = NativeDispatcher.getInstance().adManager;
        if (adManager != null) {
            try {
                AdAgent ad = AdLayerManager.getInstance2().getAdById(adAgent.getId());
                if (ad != null) {
                    ad.update(adAgent);
                    AdController pv = adManager.showingAds.get(adAgent.getId());
                    if (pv != null) {
                        pv.closeAd();
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Writes the position and size into the agent's params and hands it to showAd with a new
     * AdViewHost. It returns true once the agent is handed over, whatever the show does later, and
     * false only for a null agent.
     */
    public boolean openAD(AdAgent adAgent, int x, int y, int width, int height) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 250), TextDecoder.decode(new byte[]{}, 188));
        if (adAgent != null) {
            DebugLog.debug(TextDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 228) + adAgent);
            // ensureParams is called before each put so that params exists; the same pattern
            // repeats wherever params is written here.
            adAgent.ensureParams();
            adAgent.params.put(StringDecoder.decode(new byte[]{}, 107), String.valueOf(x));
            adAgent.ensureParams();
            adAgent.params.put(StringDecoder.decode(new byte[]{}, 55), String.valueOf(y));
            adAgent.ensureParams();
            adAgent.params.put(TextDecoder.decode(new byte[]{}, 128), String.valueOf(width));
            adAgent.ensureParams();
            adAgent.params.put(TextDecoder.decode(new byte[]{}, 52), String.valueOf(height));
            AdLayerManager.getInstance2().showAd(adAgent, new AdViewHost(AdLayerManager.getInstance2(), adAgent));
            return true;
        }
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 158));
        return false;
    }

    /**
     * Asks the native side to resolve the id with zero geometry. The returned string is parsed
     * into a params map and also used as the lookup key for findAd. A null or empty result gives
     * null, and an unknown key gives null without setting params.
     */
    public AdAgent getReadyParam(String adId) {
        String adId2 = NativeBridge.AORtOm(adId, 0, 0, 0, 0, 0);
        if (adId2 != null && adId2.length() > 0) {
            HashMap<String, String> mStringMap = RandomUtils.jsonToMap(adId2);
            AdAgent adAgent = AdLayerManager.getInstance2().findAd(adId2);
            if (adAgent != null) {
                adAgent.setParams(mStringMap);
            }
            return adAgent;
        }
        return null;
    }

    public void onLoadEnd(final int code, final String adPlatform, final AdAgent adAgent) {
        // Posted 10 ms later on UiHandler's handler, so slot updates and the listener call run
        // there and not on the caller's thread.
        UiHandler.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    Iterator<AdSlot> iterator = renders.iterator();
                    while (iterator.hasNext()) {
                        AdSlot render = iterator.next();
                        // Only code -1 touches the slots: each slot not yet loaded is marked
                        // loaded, and if it has no ad it takes this agent, so several empty slots
                        // can end up holding the same agent.
                        if (render != null && -1 == code && !render.loaded) {
                            render.loaded = true;
                            if (adAgent != null && render.ad == null) {
                                render.setAd(adAgent);
                            }
                        }
                    }
                }
                // The load listener is looked up by platform name and notified for every code, not
                // just -1.
                AdRegistry.AdLoadListener adLoadListener = AdRegistry.getRegistry().loadersByName.get(adPlatform);
                if (adLoadListener != null) {
                    adLoadListener.onLoadFinished();
                }
            }
        }, 10L);
    }

    public void addADParamCallback(AdParamCallback adParamCallback) {
        this.adParamCallbacks.add(adParamCallback);
    }

    public void removeADParamCallback(AdParamCallback adParamCallback) {
        this.adParamCallbacks.remove(adParamCallback);
    }

    /**
     * Clears the list before adding, leaving this callback as the only one registered.
     */
    public void setSingleADParamCallback(AdParamCallback adParamCallback) {
        if (this.adParamCallbacks != null) {
            this.adParamCallbacks.clear();
        }
        addADParamCallback(adParamCallback);
    }

    /**
     * ArrayList allows duplicates, so the same slot can be added twice; removeRender removes only
     * the first occurrence.
     */
    public void addRender(final AdSlot slot) {
        this.renders.add(slot);
    }

    public void removeRender(final AdSlot slot) {
        this.renders.remove(slot);
    }

    public void setADParamCallback(AdParamCallback adParamCallback) {
        addADParamCallback(adParamCallback);
    }

    /**
     * Removes floatView only when msg equals one of two decoded values; a null msg throws at the
     * equals call.
     */
    public void onRemoveFloatView(String msg) {
        msg.hashCode();
        if (msg.equals(TextDecoder.decode(new byte[]{}, 131)) || msg.equals(TextDecoder.decode(new byte[]{}, 2))) {
            ViewUtils.removeView(this.floatView);
        }
    }

    public void setIconDialog(boolean iconDialog) {
        this.iconDialog = iconDialog;
    }

    /**
     * For each registered callback, reports the load and then checks the agent's data holder, so
     * the image, size and error handling below runs once per callback.
     */
    public void onNativeLoaded(final AdAgent adAgent) {
        if (this.adParamCallbacks.size() > 0) {
            Iterator<AdParamCallback> it2 = this.adParamCallbacks.iterator();
            while (it2.hasNext()) {
                AdParamCallback callback = it2.next();
                callback.onLoaded(adAgent);
                if (adAgent != null) {
                    AdData mAdData = AdLayerManager.getInstance2().findAdHolder(adAgent);
                    if (mAdData != null) {
                        // Preference order: the first image URL is loaded asynchronously through
                        // ImageLoadCallback; otherwise an existing big bitmap's size is recorded;
                        // otherwise a missing icon and media view raise an error.
                        List<String> imageList = mAdData.mImageList;
                        if (imageList != null && imageList.size() > 0) {
                            String image = mAdData.mImageList.get(0);
                            ImageLoader.shared().load(AdLayerManager.getInstance2().application, image, new ImageLoadCallback(mAdData, adAgent));
                        } else if (mAdData.bigBitmap != null) {
                            AdAgent adAgentHolder = mAdData.mADParam;
                            if (adAgentHolder != null) {
                                HashMap<String, String> params = adAgentHolder.params;
                                if (params != null) {
                                    // The bitmap size goes into the holder agent's params as
                                    // decimal strings; for example, a 720 by 1280 bitmap stores
                                    // "720" and "1280".
                                    String widthText = String.valueOf(mAdData.bigBitmap.getWidth());
                                    params.put(TextDecoder.decode(new byte[]{}, 33), widthText);
                                    params.put(StringDecoder.decode(new byte[]{}, 97), String.valueOf(mAdData.bigBitmap.getHeight()));
                                }
                            }
                        } else if (TextUtils.isEmpty(mAdData.mIconUrl) && mAdData.getMediaView() == null
                                && !TextUtils.equals(mAdData.renderType, TextDecoder.decode(new byte[]{}, 11))) {
                            adAgent.reportError(TextDecoder.decode(new byte[]{}, 181), TextDecoder.decode(new byte[]{}, 211), "", "");
                        }
                    } else {
                        // An agent with no data holder is reported as a failure instead.
                        adAgent.reportFail(StringDecoder.decode(new byte[]{}, 14), TextDecoder.decode(new byte[]{}, 36), "", "");
                    }
                }
            }
        }
    }

    /**
     * Hands the slot's ad to AdLayerManager.onAdUpdate; a null slot or a slot without an ad is
     * ignored.
     */
    public void closeAD(AdSlot slot) {
        if (slot != null && slot.ad != null) {
            AdLayerManager.getInstance2().onAdUpdate(slot.ad);
        }
    }

    public void closeAD(String adId) {
        NativeBridge.closeAd(adId);
    }

    /**
     * Reports the click to the native side, every callback and the registry listener. For one
     * platform, and except for one ad type, it may then replace the ad named in the agent's body
     * with a new open.
     */
    public void onClicked(final AdAgent adAgent) {
        if (adAgent != null) {
            int id = adAgent.getId();
            NativeBridge.notifyClicked(id);
            if (this.adParamCallbacks.size() > 0) {
                for (AdParamCallback adClickCallback : adParamCallbacks) {
                    adClickCallback.onClick(adAgent);
                }
            }
            for (AdSlot renderTemp : renders) {
                if (renderTemp != null && adAgent.isSameAd(renderTemp.ad)) {
                    break;
                }
            }
            AdRegistry.AdListener adReportCallback = AdRegistry.getRegistry().getListener(adAgent);
            if (adReportCallback != null) {
                adReportCallback.onAdClicked(adAgent);
            }
            if (TextUtils.equals(adAgent.getPlatform(), TextDecoder.decode(new byte[]{}, 128))) {
                if (TextUtils.equals(adAgent.getType(), StringDecoder.decode(new byte[]{}, 62))) {
                    return;
                }
                String body = adAgent.getBody();
                DebugLog.debug(TextDecoder.decode(new byte[]{}, 13) + adAgent.getRequestId(), TextDecoder.decode(new byte[]{}, 224) + body);
                StringBuilder sb = new StringBuilder(body);
                // The suffix is appended only to a non-empty body that does not already contain
                // the marker, so a body that has it is used unchanged.
                if (!TextUtils.isEmpty(body) && !body.contains(StringDecoder.decode(new byte[]{}, 50))) {
                    sb.append(TextDecoder.decode(new byte[]{}, 93));
                }
                String mBody = sb.toString();
                DebugLog.debug(TextDecoder.decode(new byte[]{}, 59) + adAgent.getRequestId(), TextDecoder.decode(new byte[]{}, 252) + mBody);
                // Readiness is checked with the suffixed body. The ad is closed under the original
                // body, and AdOpenTask opens the suffixed one 1500 ms later, so the close always
                // comes before the new open.
                if (isADReady(mBody)) {
                    String tag = StringDecoder.decode(new byte[]{}, 167) + adAgent.getRequestId();
                    StringBuilder readyBuilder = new StringBuilder();
                    TextAppender.appendDecodedText(new byte[]{}, 153, readyBuilder, body);
                    DebugLog.debug(tag, readyBuilder.append(TextDecoder.decode(new byte[]{}, 162)).toString());
                    closeAD(body);
                    AdOpenTask openTask = new AdOpenTask(this, adAgent, mBody);
                    UiHandler.handler.postDelayed(openTask, 1500L);
                    return;
                }
                // When the suffixed id is not ready, nothing is opened; the outcome is only
                // logged.
                String tag = TextDecoder.decode(new byte[]{}, 244) + adAgent.getRequestId();
                StringBuilder notReadyBuilder = new StringBuilder();
                TextAppender.appendDecodedValue(new byte[]{}, 25, notReadyBuilder, mBody);
                DebugLog.debug(tag, notReadyBuilder.append(StringDecoder.decode(new byte[]{}, 47)).toString());
            }
        }
    }

    /**
     * Order of checks: a zero network risk flag returns false without any native call; an id
     * containing the marker resets native state and returns true; otherwise the native side
     * resolves the id to a key, and a known ad is shown through a new AdViewHost. Every other case
     * logs and returns false.
     */
    public boolean openAD(String adId, int x, int y, int width, int height) {
        StringBuilder builder = new StringBuilder();
        String message = TextAppender.buildDecodedMessage(new byte[]{}, 221, builder, adId);
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 207), message);
        if (DeviceUtils.getNetworkRiskFlag() == 0) {
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 58), TextDecoder.decode(new byte[]{}, 237));
            return false;
        } else if (adId.contains(TextDecoder.decode(new byte[]{}, 203))) {
            NativeBridge.resetState();
            DebugLog.debug(TextDecoder.decode(new byte[]{}, 155), TextDecoder.decode(new byte[]{}, 126));
            return true;
        } else {
            String adId2 = NativeBridge.AORtOm(adId, x, y, width, height, 0);
            if (adId2 != null && adId2.length() > 0) {
                AdAgent ad = AdLayerManager.getInstance2().findAd(adId2);
                if (ad != null) {
                    DebugLog.debug(TextDecoder.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 190) + ad);
                    String str = ad.getType();
                    // For the two matched types, or for the one specific id, the ad currently
                    // shown under adId is closed before the geometry is stored.
                    if (TextDecoder.decode(new byte[]{}, 242).equals(str) || TextDecoder.decode(new byte[]{}, 125).equals(ad.getType()) || adId.equals(StringDecoder.decode(new byte[]{}, 193))) {
                        closeAD(adId);
                        Log2.logFormattedPair(TextDecoder.decode(new byte[]{}, 42), TextDecoder.decode(new byte[]{}, 75));
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 149), x + "");
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 75), y + "");
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 119), width + "");
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 159), height + "");
                    }
                    // Ads from the matched platform get the geometry again under a second set of
                    // keys; both blocks can apply to the same ad.
                    if (ad.getPlatform().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 149))) {
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 126), x + "");
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 11), y + "");
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 202), width + "");
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 115), height + "");
                    }
                    AdLayerManager.getInstance2().showAd(ad, new AdViewHost(AdLayerManager.getInstance2(), ad));
                    return true;
                }
            }
            StringBuilder failBuilder = new StringBuilder();
            TextAppender.appendDecodedText(new byte[]{}, 234, failBuilder, adId);
            String failMessage = TextAppender.toDecodedString(new byte[]{}, 249, failBuilder);
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 195), failMessage);
            return false;
        }
    }

    /**
     * Follows the five-argument openAD, but without the network risk check; it also stores adId as
     * the placement and shows through the supplied AdContext instead of a new AdViewHost.
     */
    public boolean openAD(String adId, int x, int y, int width, int height, AdContext adContext) {
        StringBuilder builder = new StringBuilder();
        String message = TextAppender.buildDecodedLine(new byte[]{}, 186, builder, adId);
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 151), message);
        if (adId.contains(TextDecoder.decode(new byte[]{}, 106))) {
            NativeBridge.resetState();
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 244), TextDecoder.decode(new byte[]{}, 163));
            return true;
        } else {
            String adId2 = NativeBridge.AORtOm(adId, x, y, width, height, 0);
            if (adId2 != null && adId2.length() > 0) {
                AdAgent ad = AdLayerManager.getInstance2().findAd(adId2);
                if (ad != null) {
                    DebugLog.debug(TextDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 209) + ad);
                    String str = ad.getType();
                    if (TextDecoder.decode(new byte[]{}, 115).equals(str) || TextDecoder.decode(new byte[]{}, 199).equals(ad.getType()) || adId.equals(StringDecoder.decode(new byte[]{}, 151))) {
                        closeAD(adId);
                        Log2.logFormattedPair(StringDecoder.decode(new byte[]{}, 205), TextDecoder.decode(new byte[]{}, 227));
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 170), x + "");
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 41), y + "");
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 214), width + "");
                        ad.ensureParams();
                        ad.params.put(TextDecoder.decode(new byte[]{}, 43), height + "");
                    }
                    // The placement is set after the type-specific close and before the
                    // platform-specific keys are written.
                    ad.setPlacement(adId);
                    if (ad.getPlatform().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 198))) {
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 235), x + "");
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 178), y + "");
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 53), width + "");
                        ad.ensureParams();
                        ad.params.put(StringDecoder.decode(new byte[]{}, 135), height + "");
                    }
                    AdLayerManager.getInstance2().showAd(ad, adContext);
                    return true;
                }
            }
            StringBuilder failBuilder = new StringBuilder();
            TextAppender.appendDecodedText(new byte[]{}, 242, failBuilder, adId);
            String failMessage = TextAppender.finishDecodedText(new byte[]{}, 29, failBuilder);
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 90), failMessage);
            return false;
        }
    }

    public void openResultNative(AdAgent adAgent, int result) {
    }

    /**
     * A zero network risk flag reports not ready without querying the native side; openAD and
     * openGameAwaken depend on this.
     */
    public boolean isADReady(String adId) {
        if (DeviceUtils.getNetworkRiskFlag() == 0) {
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 23));
            return false;
        }
        return NativeBridge.isAdReady(adId);
    }

    public boolean isADLimit(String adId) {
        return NativeBridge.isAdLimited(adId);
    }

    /**
     * Forwards the id and level unchanged to the native check.
     */
    public boolean isAdBeOpenInLevel(String adId, int level) {
        return NativeBridge.BPOnBujVk(adId, level);
    }

    /**
     * Example: two dialog ads shown and one closed with status 8 leaves dialogCount at 1, so this
     * still returns true.
     */
    public boolean isDialogADShowing() {
        return this.dialogCount > 0;
    }

    /**
     * Removes floatView only for the two matched ad types; the agent and its type must not be
     * null.
     */
    public void onADReward(AdAgent adAgent) {
        String type = adAgent.getType();
        type.hashCode();
        if (type.equals(TextDecoder.decode(new byte[]{}, 102)) || type.equals(StringDecoder.decode(new byte[]{}, 188))) {
            ViewUtils.removeView(this.floatView);
        }
    }

    /**
     * Every callback receives status 10 for the discarded agent, without going through
     * changeStatus.
     */
    public void onDiscard(AdAgent adAgent) {
        for (AdParamCallback adStatusCallback : adParamCallbacks) {
            adStatusCallback.onStatusChanged(adAgent, 10);
        }
    }

    public void loadAllAD() {
        NativeBridge.loadAllAds();
    }

    /**
     * Returns the native load result, or -1 when the native side refuses the id.
     */
    public int loadAD(String adId) {
        if (NativeBridge.canLoadAd(adId)) {
            return NativeBridge.loadAdNative(adId);
        }
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 53));
        return -1;
    }

    /**
     * Same gate as the one-argument form, but it passes level and limit to a different native load
     * call.
     */
    public int loadAD(String adId, int level, int limit) {
        if (NativeBridge.canLoadAd(adId)) {
            return NativeBridge.tIESyu(adId, level, limit);
        }
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 127), TextDecoder.decode(new byte[]{}, 206));
        return -1;
    }

    /**
     * Setting backgroundTime here makes openGameAwaken's 15 second window count from init.
     */
    public void init() {
        this.backgroundTime = System.currentTimeMillis();
        NativeBridge.initNative();
    }

    /**
     * Broadcasts the agent's current status to every callback, then handles two codes. Status 8
     * releases dialog counting, fails the registry listener and detaches the agent from its slot.
     * Status 3 reports a load error and may give the agent to an empty slot.
     */
    public void changeStatus(AdAgent adAgent) {
        if (this.adParamCallbacks.size() > 0) {
            for (AdParamCallback cb : adParamCallbacks) {
                cb.onStatusChanged(adAgent, adAgent.status);
            }
        }
        String message = TextDecoder.decode(new byte[]{}, 93) + adAgent.status;
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 233), message);
        if (adAgent.status == 8) {
            if (adAgent.isDialog() && dialogCount > 0) {
                dialogCount--;
            }
            AdRegistry reg = AdRegistry.getRegistry();
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 98), TextDecoder.decode(new byte[]{}, 56) + reg.listenersByName.size());
            // The listener is told of the failure, and its id-keyed entry is removed, so later
            // lookups by this id find nothing.
            AdRegistry.AdListener callback = reg.getListener(adAgent);
            if (callback != null) {
                DebugLog.debug(StringDecoder.decode(new byte[]{}, 209), TextDecoder.decode(new byte[]{}, 117));
                callback.onAdFailed(adAgent);
                if (reg.listenersById.size() > 0) {
                    reg.listenersById.remove(Integer.valueOf(adAgent.getId()));
                }
            }
            Iterator<AdSlot> it = this.renders.iterator();
            while (it.hasNext()) {
                AdSlot render = it.next();
                if (render != null && adAgent.isSameAd(render.ad)) {
                    // The slot's ad status is reset to 0 and the slot is emptied as well as
                    // removed from renders.
                    getInstance().removeRender(render);
                    if (render.ad != null) {
                        render.ad.setStatus(0);
                    }
                    render.ad = null;
                    // The loop stops right after removing from the list it is iterating, so the
                    // iterator is never advanced after the change.
                    break;
                }
            }
        } else if (adAgent.status == 3) {
            AdRegistry.AdLoadListener adLoadListener = AdRegistry.getRegistry().getLoader(adAgent);
            if (adLoadListener != null) {
                adLoadListener.onAdError(adAgent);
            }
            Iterator<AdSlot> it2 = this.renders.iterator();
            while (it2.hasNext()) {
                AdSlot render2 = it2.next();
                // The first non-null slot is chosen only while adAgent.indexOf for the decoded
                // marker returns -1; the loop stops there whether or not that slot already had an
                // ad.
                if (render2 != null && adAgent.indexOf(StringDecoder.decode(new byte[]{}, 123)) == -1) {
                    if (render2.ad == null) {
                        render2.setAd(adAgent);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Opens with zero position and size through the five-argument form.
     */
    public boolean openAD(String adId) {
        return openAD(adId, 0, 0, 0, 0);
    }

    public boolean openAD(String adId, int left, int top, int width) {
        return openAD(adId, left, 0, top, width);
    }

    /**
     * Acts only on a pending awaken and clears it first, so each pending flag leads to at most one
     * open attempt. The 15 second window latches timeoutPassed; before it has passed, the pending
     * flag is still used up. Example: init at 1,000,000 ms and a call at 1,010,000 ms gives 10,000
     * ms elapsed, so no ad opens. A later pending call at 1,020,000 ms gives 20,000 ms, which
     * latches the flag.
     */
    public void openGameAwaken() {
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 160), TextDecoder.decode(new byte[]{}, 231) + this.awakenPending);
        if (this.awakenPending) {
            this.awakenPending = false;
            if (!this.timeoutPassed) {
                if (this.backgroundTime == 0) {
                    this.backgroundTime = System.currentTimeMillis();
                }
                // A clock now earlier than backgroundTime also latches the flag, so a clock moved
                // backwards cannot hold the window shut.
                if (System.currentTimeMillis() - this.backgroundTime >= 15000 || this.backgroundTime > System.currentTimeMillis()) {
                    this.timeoutPassed = true;
                }
            }
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 221) + this.timeoutPassed);
            // An ad opens only when the window has passed, the id is ready (which also needs the
            // network risk flag) and the native side allows an awaken; all ads are then reloaded.
            if (this.timeoutPassed && isADReady(StringDecoder.decode(new byte[]{}, 51)) && NativeBridge.isAwakenAllowed()) {
                openAD(TextDecoder.decode(new byte[]{}, 44));
                loadAllAD();
            }
        }
    }

    /**
     * Stores txt in the agent's params and refreshes the cached agent with the same id. It
     * normalises params for other platforms, registers the agent and shows it through AdManager as
     * a MsgAdView.
     */
    public void showMsgAD(AdData adData, String txt) {
        AdAgent adAgent;
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 150), TextDecoder.decode(new byte[]{}, 6));
        if (adData == null || (adAgent = adData.mADParam) == null) {
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 129));
            return;
        }
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 209), TextDecoder.decode(new byte[]{}, 94) + adAgent);
        adAgent.ensureParams();
        adAgent.params.put(TextDecoder.decode(new byte[]{}, 110), txt);
        AdLayerManager mgr = AdLayerManager.getInstance2();
        AdContextProvider contextProvider = new AdContextProvider();
        AdAgent param = adData.mADParam;
        if (param != null) {
            try {
                AdAgent cachedAd = mgr.getAdById(param.getId());
                HashMap<String, String> params = param.params;
                if (!param.getPlatform().equals(StringDecoder.decode(new byte[]{}, 211))) {
                    ParamNormalizer.normalize(params);
                }
                // If getAdById returns nothing, this call throws, and the outer catch ends the
                // method without showing anything.
                cachedAd.update(param);
                // More than 30 tracked ads triggers releaseFinishedAds before registering; for
                // example, 31 entries triggers it and 30 does not.
                if (mgr.adsById.size() > 30) {
                    mgr.releaseFinishedAds();
                }
                DebugLog.debug(StringDecoder.decode(new byte[]{}, 89), TextDecoder.decode(new byte[]{}, 96) + param);
                mgr.registerAd(param);
                AdManager adManager = NativeDispatcher.getInstance().adManager;
                if (adManager == null) {
                    return;
                }
                try {
                    // MsgAdView is built from PopupManager's application context and the data
                    // object cast to AdInfo; a show failure is only printed.
                    adManager.showAd(adData.mADParam, contextProvider,
                            new MsgAdView(PopupManager.getInstance().appContext, (AdInfo) adData));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Failures while preparing the message ad are ignored.
            }
        }
    }

    public void closeBanner() {
        closeBanner(false);
    }

    /**
     * true is passed to the native side as 1 and false as 0; closeBanner() passes 0.
     */
    public void closeBanner(boolean status) {
        NativeBridge.setBannerVisible(status ? 1 : 0);
    }

    /**
     * Reports the open to the registry listener and counts dialog ads. For two ad types with a
     * non-empty trigger param, it overlays floatView on the current activity, showing text from
     * another param.
     */
    public void onShow(AdAgent adAgent) {
        AdRegistry.AdListener adReportCallback = AdRegistry.getRegistry().getListener(adAgent);
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 241), TextDecoder.decode(new byte[]{}, 205));
        if (adReportCallback != null) {
            DebugLog.debug(StringDecoder.decode(new byte[]{}, 134), TextDecoder.decode(new byte[]{}, 111));
            adReportCallback.onAdOpened(adAgent);
        }
        for (AdSlot renderTemp : renders) {
            if (renderTemp != null && adAgent.isSameAd(renderTemp.ad)) {
                break;
            }
        }
        if (adAgent != null && adAgent.isDialog()) {
            this.dialogCount++;
        }
        if (!(adAgent == null || TextUtils.isEmpty(adAgent.getParam(TextDecoder.decode(new byte[]{}, 212))))) {
            String type = adAgent.getType();
            type.hashCode();
            if (type.equals(TextDecoder.decode(new byte[]{}, 197)) || type.equals(StringDecoder.decode(new byte[]{}, 135))) {
                // The activity comes from the reflection lookup in getActivity, with
                // PopupManager's fallback activity used when that lookup gives null.
                Activity ac = getActivity();
                if (ac == null) {
                    ac = PopupManager.getInstance().fallbackActivity;
                }
                DebugLog.debug(TextDecoder.decode(new byte[]{}, 196), TextDecoder.decode(new byte[]{}, 57) + ac);
                if (ac != null) {
                    // -1 is MATCH_PARENT for both dimensions, so the overlay covers the whole
                    // content area.
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(-1, -1);
                    // floatView is replaced on each inflate; an earlier overlay stays attached and
                    // is no longer referenced here.
                    this.floatView = ac.getLayoutInflater().inflate(R.layout.er2, null);
                    TextView textView = (TextView) this.floatView.findViewById(R.id.rnr);
                    ac.addContentView(this.floatView, layout);
                    textView.setText(adAgent.getParam(StringDecoder.decode(new byte[]{}, 102)));
                }
            }
        }
    }

    // Returns the first tracked activity whose state flag is not set, read by reflection.
    public Activity getActivity() {
        try {
            // Loads the class named by the decoded string and invokes the decoded static method
            // with no arguments to get the object whose records are read.
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, 110));
            Object activityThread = activityThreadClass.getMethod(TextDecoder.decode(new byte[]{}, 40)).invoke(null, new Object[0]);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 96));
            activitiesField.setAccessible(true);
            // Records come from the map's values in that map's own iteration order, and the first
            // record whose boolean field is false supplies the returned activity.
            for (Object activityRecord : ((Map) activitiesField.get(activityThread)).values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field stateField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 13));
                stateField.setAccessible(true);
                if (!stateField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(TextDecoder.decode(new byte[]{}, 155));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
            return null;
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
            return null;
        } catch (InvocationTargetException e4) {
            e4.printStackTrace();
            return null;
        } catch (NoSuchFieldException e5) {
            e5.printStackTrace();
            return null;
        }
    }

    /**
     * Forwards the failure and its event data to the registry loader for this agent, if one is
     * registered.
     */
    public void onLoadFail(AdAgent adAgent, AdEventData param) {
        for (AdSlot renderTemp : renders) {
            if (renderTemp != null && adAgent.isSameAd(renderTemp.ad)) {
                break;
            }
        }
        AdRegistry.AdLoadListener loadCallback = AdRegistry.getRegistry().getLoader(adAgent);
        if (loadCallback != null) {
            loadCallback.onAdLoadFailed(adAgent, param);
        }
    }

    /**
     * Reports result 1 to the native side, then notifies the registry listener and every callback
     * with FAIL and the event data.
     */
    public void openFail(AdAgent adAgent, AdEventData param) {
        int id = adAgent.getId();
        OpenStatus status = OpenStatus.FAIL;
        NativeBridge.notifyOpenResult(id, 1);
        AdRegistry.AdListener adReportCallback = AdRegistry.getRegistry().getListener(adAgent);
        if (adReportCallback != null) {
            adReportCallback.onAdReported(adAgent, param);
        }
        for (AdSlot renderTemp : renders) {
            if (renderTemp != null && adAgent.isSameAd(renderTemp.ad)) {
                break;
            }
        }
        for (AdParamCallback cb : adParamCallbacks) {
            cb.onOpenResult(adAgent, status, param);
        }
    }

    /**
     * Reports result 0 to the native side, then notifies the registry listener's onAdClosed and
     * every callback with SUCCESS and no event data.
     */
    public void openSuccess(AdAgent adAgent) {
        int id = adAgent.getId();
        OpenStatus status = OpenStatus.SUCCESS;
        NativeBridge.notifyOpenResult(id, 0);
        AdRegistry.AdListener adReportCallback = AdRegistry.getRegistry().getListener(adAgent);
        if (adReportCallback != null) {
            adReportCallback.onAdClosed(adAgent);
        }
        for (AdSlot renderTemp : renders) {
            if (renderTemp != null && adAgent.isSameAd(renderTemp.ad)) {
                break;
            }
        }
        for (AdParamCallback cb : adParamCallbacks) {
            cb.onOpenResult(adAgent, status, null);
        }
        String type = adAgent.getType();
        type.hashCode();
        if (!type.equals(StringDecoder.decode(new byte[]{}, 111))) {
            type.equals(TextDecoder.decode(new byte[]{}, 16));
        }
    }

    /**
     * Listener contract for ad events. onStatusChanged receives the agent's own status from
     * changeStatus or 10 from onDiscard, and onOpenResult receives null event data on success.
     */
    public static abstract interface AdParamCallback {
        void onStatusChanged(AdAgent adAgent, int i);

        void onClick(AdAgent adAgent);

        void onLoaded(AdAgent adAgent);

        void onOpenResult(AdAgent adAgent, OpenStatus status, AdEventData adEventData);
    }
}
