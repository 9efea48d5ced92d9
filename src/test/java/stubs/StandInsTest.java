package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {
    @Test
    public void mmkvKeepsValuesInAFilePerId() {
        Application app = RuntimeEnvironment.getApplication();
        String root = MMKV.initialize(app);
        MMKV kv = MMKV.mmkvWithID("test.store");
        kv.encode("count", 3);
        kv.encode("flag", true);
        kv.encode("name", "x");
        assertEquals(3, kv.decodeInt("count", 0));
        assertTrue(kv.decodeBool("flag", false));
        assertTrue(kv.containsKey("name"));
        kv.removeValueForKey("name");
        assertFalse(kv.containsKey("name"));
        assertTrue(new java.io.File(root, "test.store").exists());
    }

    @Test
    public void amapReportsTheLocationTheRunSets() {
        System.setProperty("amap.location", "31.23,121.47");
        AMapLocationClient client = new AMapLocationClient(RuntimeEnvironment.getApplication());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        List<AMapLocation> seen = new ArrayList<>();
        client.setLocationListener(seen::add);
        client.startLocation();
        ShadowLooper.idleMainLooper();
        assertEquals(1, seen.size());
        assertEquals(0, seen.get(0).getErrorCode());
        assertEquals(31.23, seen.get(0).getLatitude(), 1e-9);
        assertEquals(121.47, seen.get(0).getLongitude(), 1e-9);
    }

    @Test
    public void kuaishouInterstitialReportsShowClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<KsInterstitialAd> loaded = new ArrayList<>();
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(7L).build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                loaded.addAll(adList);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, loaded.size());
        List<String> events = new ArrayList<>();
        KsInterstitialAd ad = loaded.get(0);
        ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            public void onAdClicked() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClosed() { events.add("close"); }
            public void onPageDismiss() { events.add("dismiss"); }
            public void onVideoPlayError(int code, int extra) { }
            public void onVideoPlayEnd() { }
            public void onVideoPlayStart() { }
            public void onSkippedAd() { }
        });
        ad.showInterstitialAd(activity, new KsVideoPlayConfig.Builder().build());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        View adView = content.getChildAt(1);
        adView.performClick();
        content.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("show", "click", "close", "dismiss"), events);
    }
}
