/*
 * Keeps a set of overlay FrameLayouts on top of the current activity's content, one set per
 * activity, and routes requests to show, update, close and release ads, either to registered
 * adapters or to the NativeDispatcher's AdManager. getLayer builds the layers the first time an
 * activity needs them and reuses them afterwards. attachView, showLayers and hideLayers place
 * views in those layers or change their visibility. showAd looks up an AdAgent already stored in
 * adsById, merges the incoming data into it, picks an adapter by source name and posts the open
 * call to UiHandler. The agent map is pruned through releaseFinishedAds once it holds more than 30
 * entries.
 */
package ad.layer;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ads.AdManager;
import com.qq.e.base.IInApp;
import com.xc.tqh.StringDecoder;

import ad.sdk.model.AdData;
import ad.view.base.AdController;
import ad.sdk.util.RandomUtils;
import app.singleton.SingletonBase;
import app.config.store.DebugLog;
import app.config.store.MainThreadRunner;
import app.config.store.UiHandler;
import app.activity.filter.PopupManager;
import app.config2.BannerConfig;
import app.config.loader2.Defaults;
import app.text.builder.core.impl.MessageBuilder;
import app.text.codec.core.impl.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A singleton reached through getInstance2. Its fields are public, and the layer maps and agent
 * maps are concurrent maps because methods here run both on the caller's thread and in runnables
 * posted to the main thread.
 */
public final class AdLayerManager extends SingletonBase {

    public static final List<String> tagList = new ArrayList<>();
    public boolean enabled;
    /**
     * Holds 1 while the layers are visible and 0 while they are hidden. showLayers and hideLayers
     * check it first, so repeated calls do nothing. It starts at 1, so the first showLayers call
     * returns at once.
     */
    public int layersVisible;
    public int fallbackType;
    public List<BaseAdAdapter> adSources;
    /**
     * Keyed by agent id. getAdById rejects negative ids before it looks here.
     */
    public ConcurrentHashMap<Integer, AdAgent> adsById;
    /**
     * The outer key is the activity's hashCode as a string. The inner map goes from tag to layer,
     * and several tags can point to the same FrameLayout.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layersByActivity;
    public Application application;
    /**
     * The width of the bottom banner layer. It is recomputed each time getLayer builds the layer
     * set for an activity. The default, MATCH_PARENT, is -1.
     */
    public int adWidth;

    public AdLayerManager() {
        new Handler(Looper.getMainLooper());
        layersByActivity = new ConcurrentHashMap<>();
        application = null;
        adSources = new ArrayList<>();
        adsById = new ConcurrentHashMap<>();
        adWidth = FrameLayout.LayoutParams.MATCH_PARENT;
        enabled = true;
        layersVisible = 1;
        fallbackType = -3;
    }

    public static AdLayerManager getInstance2() {
        return (AdLayerManager) SingletonBase.getInstance(AdLayerManager.class);
    }

    /**
     * Returns the layer registered under tag for the current activity. The first call for an
     * activity builds the standard layer set. A tag outside that set gets a new full-screen layer
     * placed above all the others. Returns null when there is no activity, or when tag is one of
     * the two restricted tags and the activity is not an IInApp.
     */
    public FrameLayout getLayer(String tag) {
        Activity a = getCurrentActivity();
        // 这两个标签只在 IInApp 页面中创建层
        if (a == null || ((tag.equals(StringCodec.decode(new byte[]{}, 254))
                || tag.equals(StringCodec.decode(new byte[]{}, 187)))
                && !(a instanceof IInApp))) {
            return null;
        }

        // The key is the activity object's identity, so a recreated activity is a new object and
        // gets its own fresh layer set.
        String actId = a.hashCode() + "";
        HashMap<String, FrameLayout> map = layersByActivity.get(actId);

        // When the map exists but lacks this tag, control falls through to the generic layer
        // creation at the end, which adds the new layer to this same map.
        if (map != null) {
            if (map.containsKey(tag)) {
                return map.get(tag);
            }
        } else {
            // Each addContentView stacks its view above the ones added before it, so the popup and
            // overlay layers built later draw over the top and bottom layers.
            map = new HashMap<>();

            // 新增一个顶部全屏层
            FrameLayout layer = new FrameLayout(a);
            layer.setTag(StringCodec.decode(new byte[]{}, 214));
            a.addContentView(layer, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            // The view tag set on a layer and the map key it is stored under are separate strings.
            // Lookups here use only the map key.
            map.put(StringCodec.decode(new byte[]{}, 165), layer);

            // 新增一个底部层
            FrameLayout layer_bottom = new FrameLayout(a);
            FrameLayout.LayoutParams lp_fullScreen =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    );
            lp_fullScreen.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layer_bottom.setTag(StringCodec.decode(new byte[]{}, 140));
            a.addContentView(layer_bottom, lp_fullScreen);
            // The bottom layer is stored under two keys so that either name resolves to the same
            // view. The banner, popup and overlay layers below follow the same pattern.
            map.put(StringDecoder.decode(new byte[]{}, 202), layer_bottom);
            map.put(StringCodec.decode(new byte[]{}, 49), layer_bottom);

            // 新增一个底部居中Banner层
            FrameLayout bannerLayer = new FrameLayout(a);
            bannerLayer.setTag(StringDecoder.decode(new byte[]{}, 62));
            WindowManager w =
                    (WindowManager) a.getSystemService(StringDecoder.decode(new byte[]{}, 225));
            DisplayMetrics metrics = new DisplayMetrics();
            // Uses the full display size, not the size of the activity's window.
            w.getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;

            // 保证 widthPixels 为较短的一边
            if (widthPixels >= heightPixels) {
                // For example, a landscape 1920x1080 display becomes width 1080 and height 1920,
                // so the ratio test below does not depend on orientation.
                int i = heightPixels;
                heightPixels = widthPixels;
                widthPixels = i;
            }

            // A short-to-long ratio above 0.8 means a near-square screen. In that case, or when
            // paddingLevel is 0, the width is three fifths of the long side, with integer
            // division. For example, 1600x1800 gives a ratio of about 0.89 and 1800*3/5 = 1080. A
            // 1080x1920 screen gives 0.5625, so the width stays MATCH_PARENT unless paddingLevel
            // is 0.
            if (((float) widthPixels / heightPixels > 0.8)
                    || BannerConfig.getInstance().paddingLevel == 0) {
                adWidth = heightPixels * 3 / 5;
            } else {
                adWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            }

            // Logs the unswapped metrics.heightPixels, not the swapped local value.
            String s = StringCodec.decode(new byte[]{}, 43) + adWidth
                    + StringCodec.decode(new byte[]{}, 157) + metrics.heightPixels;
            DebugLog.info(StringCodec.decode(new byte[]{}, 49), s);

            // Wraps the content height and pins to the bottom centre, so a banner keeps the
            // computed width without covering the screen.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(adWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            a.addContentView(bannerLayer, lp);
            map.put(StringDecoder.decode(new byte[]{}, 39), bannerLayer);
            map.put(StringDecoder.decode(new byte[]{}, 50), bannerLayer);

            FrameLayout popupLayer = new FrameLayout(a);
            FrameLayout.LayoutParams lp_popup =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    );
            popupLayer.setTag(StringDecoder.decode(new byte[]{}, 72));
            a.addContentView(popupLayer, lp_popup);
            map.put(StringCodec.decode(new byte[]{}, 2), popupLayer);
            map.put(StringCodec.decode(new byte[]{}, 114), popupLayer);

            FrameLayout overlayLayer = new FrameLayout(a);
            FrameLayout.LayoutParams lp_overlay =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    );
            overlayLayer.setTag(StringCodec.decode(new byte[]{}, 109));
            a.addContentView(overlayLayer, lp_overlay);
            map.put(StringCodec.decode(new byte[]{}, 42), overlayLayer);
            map.put(StringCodec.decode(new byte[]{}, 8), overlayLayer);

            // The map is stored before the tag check, so later calls for any of the standard keys
            // take the lookup branch instead of rebuilding the layers.
            layersByActivity.put(actId, map);

            // Returns here when tag is one of the standard keys. Any other tag continues to the
            // generic creation below.
            if (map.get(tag) != null) {
                return map.get(tag);
            }
        }

        // A layer for any other tag is full screen, uses tag as its view tag, and sits above every
        // layer added earlier.
        FrameLayout layer = new FrameLayout(a);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        layer.setTag(tag);
        a.addContentView(layer, lp);
        map.put(tag, layer);
        layersByActivity.put(actId, map);
        return layer;
    }

    /**
     * 根据传入 JSON 中的 ID 查询管理器里已有的 AdAgent.
     */
    public AdAgent findAd(String json) {
        // A null or empty string yields null. Otherwise the JSON becomes a map, and parseAd is
        // called with flag true, so a matching agent also takes the new params when the map has
        // more than five entries.
        if (TextUtils.isEmpty(json)) return null;
        HashMap<String, String> map = RandomUtils.jsonToMap(json);
        return parseAd(map, true);
    }

    /**
     * Merges the incoming agent into the stored one with the same id and then closes the shown ad.
     * Ids that are not stored are ignored.
     */
    public void onAdUpdate(AdAgent param2AdAgent2) {
        DebugLog.info(
                StringCodec.decode(new byte[]{}, 65),
                StringCodec.decode(new byte[]{}, 22) + param2AdAgent2
        );
        AdAgent adAgent = getAdById(param2AdAgent2.getId());
        if (adAgent != null) {
            adAgent.update(param2AdAgent2);
            String name = adAgent.getSourceName();
            BaseAdAdapter adSource = findAdSource(name);
            StringBuilder s = new StringBuilder();
            MessageBuilder.appendField(new byte[]{}, 32, s, name);
            s.append(StringCodec.decode(new byte[]{}, 136))
                    .append(param2AdAgent2.getSlotId())
                    .append(StringDecoder.decode(new byte[]{}, 208))
                    .append(param2AdAgent2.getType())
                    .append(StringCodec.decode(new byte[]{}, 239))
                    .append(param2AdAgent2.getPlatform());

            DebugLog.info(StringDecoder.decode(new byte[]{}, 166), s.toString());

            // && binds tighter than ||, so the findAdHolder check applies only to the third type.
            // The first type is compared case-insensitively, and the other two exactly.
            if (adAgent.getType().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 186))
                    || TextUtils.equals(adAgent.getType(), StringCodec.decode(new byte[]{}, 69))
                    || TextUtils.equals(adAgent.getType(), StringDecoder.decode(new byte[]{}, 143))
                            && findAdHolder(param2AdAgent2) != null
            ) {
                NativeDispatcher dialog = NativeDispatcher.getInstance();
                int adId = adAgent.getId();
                AdManager holderManager = dialog.adManager;
                if (holderManager != null) {
                    try {
                        AdController controller;
                        // Negative ids skip the showingAds lookup. Any Throwable from the
                        // AdManager is swallowed, so this path never throws back to the caller.
                        if (adId >= 0) {
                            controller = holderManager.showingAds.get(adId);
                        } else {
                            controller = null;
                        }
                        if (controller != null) {
                            controller.closeAd();
                        }
                    } catch (Throwable e) {
                    }
                }
            } else if (adSource != null) {
                // Types that are not handled by the AdManager are closed by the adapter found
                // through the agent's source name.
                adSource.closeAD(adAgent);
            } else {
                String str = MessageBuilder.buildText(new byte[]{}, 15, new StringBuilder(), name);
                DebugLog.info(StringDecoder.decode(new byte[]{}, 177), str);
            }
        }
    }

    /**
     * 显示广告. 同时从管理器中查询广告, 并且根据传递过来的对象修改已有广告的属性.
     */
    public boolean showAd(AdAgent adParam, AdContext adListener) {
        // Returns true only when the adapter's open call has been posted to UiHandler. Every other
        // outcome returns false, including a load handed to the AdManager. An id that is not
        // stored is logged and rejected.
        AdAgent agent2 = getAdById(adParam.getId());
        if (agent2 == null) {
            DebugLog.error(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 137));
            return false;
        }

        HashMap<String, String> params2 = agent2.params;

        // 指定平台以外的广告填充默认参数
        if (!adParam.getPlatform().equals(StringDecoder.decode(new byte[]{}, 179))) {
            // Fills the stored agent's params before the incoming data is merged by update below.
            Defaults.fillDefaults(params2);
        }

        // 将传进来的数据更新到缓存中的agent里面去.
        agent2.update(adParam);
        final String sourceName2 = agent2.getSourceName();

        // Pruning starts only past 30 stored agents, and it removes only agents whose adType is 8
        // or 4.
        if (adsById.size() > 30) {
            releaseFinishedAds();
        }

        DebugLog.info(StringCodec.decode(new byte[]{}, 175), StringCodec.decode(new byte[]{}, 184) + agent2);
        // invokeDelayed returns at once unless the platform is one of its two values.
        invokeDelayed(agent2);

        final BaseAdAdapter s2 = findAdSource(sourceName2);
        String tag = agent2.getType();
        String adPlatform = agent2.getPlatform();
        String type = agent2.getType();
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendLeadingField(new byte[]{}, 78, builder, type);
        MessageBuilder.appendField(new byte[]{}, 48, builder, adPlatform);
        DebugLog.info(
                StringCodec.decode(new byte[]{}, 232),
                builder.append(StringDecoder.decode(new byte[]{}, 66))
                        .append(agent2.getPosition())
                        .toString()
        );

        // For two types or two platforms, this moves a shared layer. A position of 100 or more
        // means an offset from the top. For example, 130 stores an offset of 30 in params and pins
        // the layer to the top, while 40 pins it to the bottom. A null layer or a layout cast
        // failure lands in the catch and is only logged.
        if (TextUtils.equals(type, StringCodec.decode(new byte[]{}, 79))
                || TextUtils.equals(type, StringCodec.decode(new byte[]{}, 192))
                || TextUtils.equals(adPlatform, StringDecoder.decode(new byte[]{}, 93))
                || TextUtils.equals(adPlatform, StringCodec.decode(new byte[]{}, 140))) {
            try {
                int pos = agent2.getPosition();
                FrameLayout layer = getLayer(StringDecoder.decode(new byte[]{}, 49));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layer
                        .getLayoutParams();
                // 位置不小于 100 时, 超出部分作为偏移量并贴顶显示
                if (pos >= 100) {
                    pos = pos - 100;
                    agent2.ensureParams();
                    agent2.params.put(StringDecoder.decode(new byte[]{}, 231), "" + pos);
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                } else {
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                }
                // The gravity stays on the reused layer, so it affects every later ad on this
                // activity until another call changes it.
                layer.setLayoutParams(layoutParams);
            } catch (Exception e) {
                DebugLog.error(StringCodec.decode(new byte[]{}, 176), StringDecoder.decode(new byte[]{}, 39), e);
            }
        }

        // With no adapter for the source name, an error is reported unless skipRetry or skipLoad
        // is set. The agent is then dropped from NativeDispatcher and the call returns false.
        if (s2 == null) {
            String s = MessageBuilder.buildMessage(new byte[]{}, 139, new StringBuilder(), sourceName2);
            if (!agent2.skipRetry && !agent2.skipLoad) {
                agent2.reportError(
                        "",
                        "",
                        "",
                        s
                );
            }
            DebugLog.info(
                    StringDecoder.decode(new byte[]{}, 167),
                    MessageBuilder.buildMessage(new byte[]{}, 116, new StringBuilder(), sourceName2)
            );

            NativeDispatcher dialog = NativeDispatcher.getInstance();
            dialog.removeAd(agent2.getId());
            return false;
        }

        // Both type checks are case-insensitive. The two matching types skip the adapter and go to
        // the AdManager load at the end.
        if (!tag.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 167))
                && !tag.equalsIgnoreCase(StringCodec.decode(new byte[]{}, 149))) {
            // findAdHolder also copies adParam's params into the cached agent, so this check has a
            // side effect even when the type test below fails.
            if (findAdHolder(adParam) != null) {
                String type1 = agent2.getType();
                if (TextUtils.equals(StringCodec.decode(new byte[]{}, 184), type1)) {
                    AdManager holderManager = NativeDispatcher.getInstance().adManager;
                    if (holderManager != null) {
                        try {
                            holderManager.loadAd(agent2, adListener);
                        } catch (Throwable e) {
                        }
                    }
                    return false;
                }
            }

            // onOpen and onStart run on the caller's thread before the adapter opens the ad,
            // because the open call itself is only posted.
            agent2.onOpen();
            agent2.onStart();

            Runnable runAgent = new Runnable() {
                @Override
                public void run() {
                    // Without a listener, an AdViewHost wrapping this manager and the agent
                    // receives the adapter's callbacks.
                    if (adListener != null) {
                        s2.openAD(agent2, adListener);
                    } else {
                        s2.openAD(agent2, new AdViewHost(AdLayerManager.this, agent2));
                    }
                }
            };

            UiHandler.handler.post(runAgent);
            return true;
        }

        // Loading through the AdManager is attempted only when one exists. Errors are swallowed,
        // and the result is always false.
        AdManager holderManager = NativeDispatcher.getInstance().adManager;
        if (holderManager != null) {
            try {
                holderManager.loadAd(agent2, adListener);
            } catch (Throwable e) {
            }
        }
        return false;
    }

    /**
     * 关闭广告
     */
    public void dismissAd(final String param) {
        // Does nothing when no AdManager exists. Any Throwable from closeAd is swallowed.
        AdManager holderManager = NativeDispatcher.getInstance().adManager;
        if (holderManager != null) {
            try {
                holderManager.closeAd(param);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 对指定平台的广告, 延迟 2 秒通过反射调用一个类的方法.
     */
    public final void invokeDelayed(final AdAgent agent) {
        // The class is loaded by name and the method is invoked on UiHandler. The method must be a
        // declared method with no arguments, called on an instance made with the no-argument
        // constructor. Every failure is either printed or ignored and never reaches the caller.
        final String platform = agent.getPlatform();
        if (!platform.equals(StringCodec.decode(new byte[]{}, 140))
                && !platform.equals(StringDecoder.decode(new byte[]{}, 1))) {
            return;
        }

        Runnable run = new Runnable() {
            @Override
            public void run() {
                Class<?> cls;
                try {
                    cls = Class.forName(StringDecoder.decode(new byte[]{}, 14));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } catch (Throwable e) {
                    return;
                }

                try {
                    cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 97)).invoke(cls.newInstance());
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    // 其余错误直接忽略
                }
            }
        };
        // The delay is 2000 ms, counted from the moment showAd calls this method.
        UiHandler.handler.postDelayed(run, 2000L);
    }

    /**
     * Returns the AdData cached in the AdManager under the agent's id, or null. As a side effect,
     * the cached agent is given the same params map object as adParam, and a key is set there to a
     * string built from adType.
     */
    public AdData findAdHolder(AdAgent adParam) {
        if (adParam == null) {
            DebugLog.info(StringDecoder.decode(new byte[]{}, 214), StringCodec.decode(new byte[]{}, 110));
            return null;
        }
        String s = StringDecoder.decode(new byte[]{}, 87) + adParam.getId()
                + StringCodec.decode(new byte[]{}, 250) + adParam.getType();

        DebugLog.warn(StringDecoder.decode(new byte[]{}, 239), s);
        NativeDispatcher dialog = NativeDispatcher.getInstance();
        int adId = adParam.getId();
        AdManager holderManager = dialog.adManager;
        Object holder = null;
        // Negative ids and a missing AdManager skip the cache lookup. Errors thrown from the cache
        // are swallowed.
        if (holderManager != null && adId >= 0) {
            try {
                holder = holderManager.cachedAds.get(adId);
            } catch (Throwable e) {
            }
        }
        AdData data = (AdData) holder;
        if (data != null) {
            AdAgent cachedAgent = data.mADParam;
            // This assigns a reference, not a copy, so afterwards both agents read and write one
            // shared map.
            cachedAgent.params = adParam.params;
            String trackId = MessageBuilder.concat(new StringBuilder(), cachedAgent.adType, "");
            String key = StringDecoder.decode(new byte[]{}, 36);
            cachedAgent.ensureParams();
            cachedAgent.params.put(key, trackId);
        }

        return data;
    }

    /**
     * 回收一个广告
     */
    public void releaseAd(AdAgent adParam) {
        // Drops the agent from adsById and, for two types, also from NativeDispatcher. It then
        // marks the agent released, clears its extras and recycles it.
        int adId = adParam.getId();
        if (adsById.containsKey(adId)) {
            adsById.remove(adId);
        }
        String tag = adParam.getType();

        if (tag.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 32))
                || tag.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 71))
        ) {
            NativeDispatcher dialog = NativeDispatcher.getInstance();
            dialog.removeAd(adId);
        }

        adParam.released = true;
        if (adParam.extras != null) {
            adParam.extras.clear();
            adParam.extras = null;
        }
        adParam.recycle();
    }

    /**
     * 批量释放广告, 删除队列中 adType 为 8 或 4 的广告
     */
    public void releaseFinishedAds() {
        // The ConcurrentHashMap key iterator tolerates concurrent changes and supports remove, so
        // entries can be dropped during the loop. The lock only keeps two prune passes from
        // overlapping.
        synchronized (this) {
            Iterator<Integer> iterator = adsById.keySet().iterator();

            while (iterator.hasNext()) {
                Integer[] reference = new Integer[1];
                reference[0] = iterator.next();
                AdAgent adParam = adsById.get(reference[0]);
                if (adParam == null) {
                    continue;
                }
                // Only agents with adType 8 or 4 are released. For example, an agent with adType 2
                // stays in the map.
                if (adParam.adType != 8
                        && adParam.adType != 4) {
                    continue;
                }

                adParam.released = true;
                if (adParam.extras != null) {
                    adParam.extras.clear();
                    adParam.extras = null;
                }

                adParam.recycle();
                iterator.remove();
            }
        }
    }

    /**
     * 显示广告占位层
     */
    public void showLayers() {
        // The flag is set on the caller's thread, while the view work is posted to the main
        // thread.
        if (this.layersVisible == 1) return;
        DebugLog.info(StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 54));
        layersVisible = 1;
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layer = getLayer(StringDecoder.decode(new byte[]{}, 194));
                FrameLayout layer_batSave = getLayer(StringDecoder.decode(new byte[]{}, 76));
                // && binds tighter than ||. If either of the two layers already holds children,
                // hideLayers is called instead. It sees the flag just set to 1, so it sets the
                // flag to 0 and hides the layer.
                if (layer != null && layer.getChildCount() > 0
                        || layer_batSave != null && layer_batSave.getChildCount() > 0
                ) {
                    hideLayers();
                    return;
                }
                layer = getLayer(StringCodec.decode(new byte[]{}, 148));
                if (layer != null) {
                    layer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 隐藏广告占位层
     */
    public void hideLayers() {
        DebugLog.info(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 210));
        // Returns early when the layers are already hidden. Otherwise the flag is cleared before
        // the main-thread runnable sets the layer to GONE.
        if (this.layersVisible == 0) {
            return;
        }
        DebugLog.info(StringCodec.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 13));
        this.layersVisible = 0;
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layer = getLayer(StringDecoder.decode(new byte[]{}, 203));
                if (layer != null) {
                    layer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Matching ignores case and the first match wins. A null name matches nothing, because
     * equalsIgnoreCase returns false for null, and the result is null.
     */
    public BaseAdAdapter findAdSource(String name) {
        for (BaseAdAdapter adapter : adSources) {
            if (adapter != null && adapter.getName().equalsIgnoreCase(name)) {
                return adapter;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        // Prefers the PopupManager's activity and falls back to the AdViewModel's activity. Either
        // one may be null.
        Activity activity = PopupManager.getInstance3().getActivity();
        if (activity == null) {
            activity = AdViewModel.getInstance().getActivity();
        }
        return activity;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Does nothing when getLayer returns null.
     */
    public void attachView(View adView, String adPos) {
        final FrameLayout layer = getLayer(adPos);
        if (layer == null) {
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, 86).equals(adPos)
                && !StringCodec.decode(new byte[]{}, 30).equals(adPos)
        ) {
            // For every position except two, the layer is emptied first, so it holds only the
            // newest ad view.
            layer.removeAllViews();
        }

        if (StringCodec.decode(new byte[]{}, 71).equals(adPos)
                || StringDecoder.decode(new byte[]{}, 206).equals(adPos)) {
            try {
                // A view with no layout params gets full width, wrapped height and centre gravity.
                // Params of another LayoutParams class fail the cast, and the failure is only
                // logged.
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) adView.getLayoutParams();
                if (p == null) {
                    p = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                    p.gravity = Gravity.CENTER;
                }
                adView.setLayoutParams(p);
            } catch (Exception e) {
                DebugLog.warn(StringDecoder.decode(new byte[]{}, 241), e.getMessage());
            }
        } else if (StringCodec.decode(new byte[]{}, 87).equals(adPos)
                || StringCodec.decode(new byte[]{}, 230).equals(adPos)
        ) {
            // A click listener that does nothing makes the view consume taps, so they don't reach
            // the views underneath.
            adView.setOnClickListener(new NoopClickListener());
        }

        // When the view already has a parent, that parent is added to the layer instead of the
        // bare view.
        layer.addView(adView.getParent() != null ? (View)adView.getParent() : adView);
    }

    public AdAgent getAdById(int adId) {
        if (adId < 0) {
            return null;
        }

        return adsById.get(adId);
    }

    public final AdAgent parseAd(HashMap<String, String> params, boolean flag) {
        if (params == null) {
            return null;
        }
        String adIdStr = params.get(StringCodec.decode(new byte[]{}, 124));
        if (adIdStr == null) {
            return null;
        }
        // A value that is not numeric makes parseInt throw NumberFormatException to the caller.
        int adId = Integer.parseInt(adIdStr);
        AdAgent adParam = adsById.get(adId);
        // The params are merged only when flag is set and the map has more than five entries. For
        // example, a map with an id and three other keys has 4 entries, so the agent is returned
        // unchanged.
        if (flag && adParam != null && params.size() > 5) {
            adParam.updateParams(params);
        }
        return adParam;
    }
}
