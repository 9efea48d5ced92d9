/*
 * Static entry points that take JSON text, turn it into a string map and act on the shared
 * AdLayerManager singleton. Most calls resolve an AdAgent from that map through parseAd, return
 * quietly when none is found, and hand the real work to a task object run on the main thread
 * through MainThreadRunner. Several paths post their task while holding the manager's monitor, so
 * posting is serialized with other code that locks the manager. The rest read state such as pool
 * size, status and device identifiers, report win or failure outcomes, toggle layer visibility, or
 * log and forward a load result to AdViewModel.
 */
package com.velmetro;

import com.elvelix.stats.EventTracker;
import com.xc.strings.StringDecoder;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import ad.layer.AdAgent;
import ad.layer.AdDispatchTask;
import ad.layer.AdLayerManager;
import ad.layer.AdLoadTask;
import ad.layer.AdViewModel;
import ad.layer.AdParams;
import sdk.core.ad.layer.AdRegisterTask;
import ad.layer.AdSourceLoadTask;
import ad.layer.AdTask;
import ad.layer.AdTimeoutTask;
import ad.layer.BaseAdAdapter;
import ad.sdk.util.RandomUtils;
import app.activity.filter.PopupManager;
import sdk.core.app.config.store.AppConfig;
import app.config.store.DebugLog;
import sdk.core.app.config.store.DeviceInfo;
import app.config.store.MainThreadRunner;
import sdk.text.append.impl.TextAppender;
import sdk.text.decode.impl.TextDecoder;

public final class VelmeTro {

   /**
    * Resolves the agent with parseAd(..., true) and queues an AdDispatchTask for it; a null agent
    * means nothing is queued.
    */
   public static void loadAd(String json) {
      AdLayerManager manager = AdLayerManager.getInstance2();

      HashMap<String, String> params = RandomUtils.jsonToMap(json);
      AdAgent item = manager.parseAd(params, true);
      if (item == null) {
         return;
      }

      synchronized (manager) {
         MainThreadRunner.runOnMainThread(new AdDispatchTask(manager, item));
      }
   }

   /**
    * Returns the manager's layersVisible field as it stands; nothing is counted here.
    */
   public static int getPoolSize() {
      AdLayerManager manager = AdLayerManager.getInstance2();
      return manager.layersVisible;
   }

   /**
    * Works like loadAd, except that the parsed map is first stored on the agent through setParams,
    * so the queued AdLoadTask sees the caller's payload.
    */
   public static void loadAdWithParams(String json) {
      AdLayerManager manager = AdLayerManager.getInstance2();

      HashMap<String, String> payload = RandomUtils.jsonToMap(json);
      AdAgent item = manager.parseAd(payload, true);
      if (item == null) {
         return;
      }

      item.setParams(payload);
      synchronized (manager) {
         MainThreadRunner.runOnMainThread(new AdLoadTask(manager, item));
      }
   }

   public static void discardAd(String json) {
      AdLayerManager manager = AdLayerManager.getInstance2();

      HashMap<String, String> params = RandomUtils.jsonToMap(json);
      AdAgent item = manager.parseAd(params, true);
      if (item == null) {
         return;
      }

      // The tracking event is sent only while the flag is still false, and the flag is set right
      // after, so a repeated discard skips reporting but still notifies the view model and may
      // queue another timeout task.
      if (!item.discarded) {
         HashMap<String, String> reportParams = item.getReportParams(AdAgent.AdErrorCode.GENERIC);
         // The event name is the agent's event name wrapped between two decoded fragments.
         String discardName = StringDecoder.decode(new byte[]{}, 227) + item.getEventName() + StringDecoder.decode(new byte[]{}, 246);
         EventTracker.trackEventStrings(discardName, reportParams);
      }

      item.discarded = true;
      AdViewModel.getInstance().onDiscard(item);

      // If no adapter matches the agent's source key, no timeout task is queued.
      BaseAdAdapter source = manager.findAdSource(item.getSourceKey());
      if (source != null) {
         MainThreadRunner.runOnMainThread(new AdTimeoutTask(manager, source, item));
      }
   }

   /**
    * Builds a fresh AdAgent instead of using parseAd, and registers it only when the map holds a
    * required decoded key.
    */
   public static void registerAd(String json) {
      AdLayerManager manager = AdLayerManager.getInstance2();
      AdAgent item = new AdAgent();
      HashMap<String, String> params = RandomUtils.jsonToMap(json);

      boolean valid = false;
      if (params.containsKey(StringDecoder.decode(new byte[]{}, 108))) {
         item.params = params;
         // One int parameter seeds both state and initialState, so both start equal.
         item.initialState = item.state = item.getIntParam(TextDecoder.decode(new byte[]{}, 6));
         valid = true;
      }

      if (valid) {
         synchronized (manager) {
            // The agent goes into adsByKey before its register task is queued, both under the
            // manager lock; an existing entry with the same key is replaced.
            manager.adsByKey.put(item.getKey(), item);
            MainThreadRunner.runOnMainThread(new AdRegisterTask(manager, item));
         }
      }
   }

   /**
    * Returns 1 when a load task was queued, and 0 when the required key is missing or no adapter
    * matches the source id.
    */
   public static int showAd(String json) {
      AdParams adParams = new AdParams();
      HashMap<String, String> jsonParams = RandomUtils.jsonToMap(json);

      boolean valid = false;
      if (jsonParams.containsKey(StringDecoder.decode(new byte[]{}, 95))) {
         adParams.params = jsonParams;
         valid = true;
      }

      if (!valid) {
         return 0;
      }

      AdLayerManager instance = AdLayerManager.getInstance2();

      String sourceId;
      HashMap<String, String> p = adParams.params;
      String key = TextDecoder.decode(new byte[]{}, 105);

      // A missing source-id entry becomes an empty id, which is still passed to findAdSource.
      if (p != null) {
         sourceId = p.get(key);
         if (sourceId == null) {
            sourceId = "";
         }
      } else {
         sourceId = "";
      }

      BaseAdAdapter source = instance.findAdSource(sourceId);
      if (source == null) {
         return 0;
      }

      MainThreadRunner.runOnMainThread(new AdSourceLoadTask(source, adParams));
      return 1;
   }

   /**
    * The key argument is not read.
    */
   public static void ensureInitialized(String key) {
      // Only verifies that the layer manager exists.
      Objects.requireNonNull(AdLayerManager.getInstance2());
   }

   /**
    * Returns the agent's status, or 0 when no agent has that id; the value is logged only when an
    * agent is found.
    */
   public static int getStatus(int i) {
      int status = 0;
      AdAgent item = AdLayerManager.getInstance2().getAdById(i);

      if (item != null) {
         DebugLog.info(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 35) + item.status);
         status = item.status;
      }
      return status;
   }

   /**
    * Neither argument is read.
    */
   public static void ensureReady(String key, int i) {
      // Only verifies that the layer manager exists.
      Objects.requireNonNull(AdLayerManager.getInstance2());
   }

   /**
    * Resolves the agent and queues a plain AdTask for it under the manager lock.
    */
   public static void reportClick(String json) {
      AdLayerManager manager = AdLayerManager.getInstance2();

      HashMap<String, String> params = RandomUtils.jsonToMap(json);
      AdAgent item = manager.parseAd(params, true);
      if (item == null) {
         return;
      }

      synchronized (manager) {
         MainThreadRunner.runOnMainThread(new AdTask(manager, item));
      }
   }

   /**
    * Resolves with parseAd(..., false), unlike the other entry points.
    */
   public static void reportResult(String json, boolean success) {
      AdLayerManager manager = AdLayerManager.getInstance2();

      HashMap<String, String> params = RandomUtils.jsonToMap(json);
      AdAgent item = manager.parseAd(params, false);
      if (item == null) {
         return;
      }

      // On failure the callback's onFail runs when a callback is set, then the agent finishes with
      // false.
      if (!success) {
         if (item.callback != null) {
            item.callback.onFail();
         }
         item.finish(false);
         return;
      }

      // Success is acted on only when state is 1; for any other state the agent is left untouched.
      if (item.state == 1) {
         if (item.callback != null) {
            item.callback.onWin();
         }
         item.won = true;
         item.finish(true);
      }
   }

   /**
    * Reads device data through the popup manager's context and returns two entries; each value
    * goes through String.valueOf, so a null id becomes the text "null".
    */
   public static HashMap<String, String> getDeviceInfo() {
      DeviceInfo deviceData = AppConfig.loadDeviceInfo(PopupManager.getInstance3().getContext());
      HashMap<String, String> info = new HashMap<>();

      String deviceIdKey = StringDecoder.decode(new byte[]{}, 42);
      String deviceIdStr = String.valueOf(deviceData.deviceId);
      info.put(deviceIdKey, deviceIdStr);

      String androidIdKey = StringDecoder.decode(new byte[]{}, 216);
      String androidIdStr = String.valueOf(deviceData.androidId);
      info.put(androidIdKey, androidIdStr);

      return info;
   }

   public static void onError(String code, String message) {
   }

   public static void releaseAd(int id) {
   }

   /**
    * Hides all layers through the manager.
    */
   public static void cleanup() {
      AdLayerManager.getInstance2().hideLayers();
   }

   public static void handleLoadResult(int code, String result) {
      // replaceAll treats both decoded patterns as regular expressions and removes every match.
      String clean = result.replaceAll(StringDecoder.decode(new byte[]{}, 111), "");
      clean = clean.replaceAll(TextDecoder.decode(new byte[]{}, 173), "");

      StringBuilder builder = new StringBuilder();
      TextAppender.append(new byte[]{}, 201, builder, code);
      DebugLog.info(TextDecoder.decode(new byte[]{}, 218), TextAppender.appendAndGet(new byte[]{}, 117, builder, clean));

      // item stays null when the JSON has no id field or fails to parse; a parse error is printed
      // and not rethrown.
      AdAgent item = null;
      try {
         JSONObject object = new JSONObject(clean);
         if (object.has(StringDecoder.decode(new byte[]{}, 233))) {
            item = AdLayerManager.getInstance2().getAdById(Integer.valueOf(object.getString(TextDecoder.decode(new byte[]{}, 48))));
         }
      } catch (JSONException error) {
         error.printStackTrace();
      }

      // With a matched agent its stored response is forwarded; otherwise the cleaned text itself.
      String response = item != null ? item.getResponse() : clean;
      AdViewModel.getInstance().onLoadEnd(code, response, item);
   }

   /**
    * Makes the layers visible again through showLayers, the counterpart of cleanup's hideLayers.
    */
   public static void destroy() {
      AdLayerManager.getInstance2().showLayers();
   }

   public static void initSdk() {
      AdViewModel.getInstance().init();
   }

}
