package ad.layer;

import app.config.store.DebugLog;
import com.ads.AdManager;
import core.text.encoded.bytes.ByteStrings;

public class NativeDispatcher {
    /* 广告代理 */
    public AdManager adManager = null;

    /* 单例 */
    public static NativeDispatcher instance;

    /**
     * 默认构造方法，进行一些初始化工作
     */
    public NativeDispatcher() {
        try {
            adManager = new AdManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NativeDispatcher getInstance() {
        if (instance == null) {
            instance = new NativeDispatcher();
        }

        return instance;
    }


    /**
     * 移除广告
     */
    public void removeAd(int smallPic) {
        DebugLog.debug("NativeDispach" + "Proxy",
                ByteStrings.decode(new byte[]{}, 155));

        AdManager adManager = this.adManager;
        if (null != adManager) {
            try {
                adManager.removeAd(smallPic);
            } catch (Throwable e) {
            }

        }
    }
}
