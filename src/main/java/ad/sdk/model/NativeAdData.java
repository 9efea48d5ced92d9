/*
 * Native ad form of AdData: the constructor passes only the agent to AdData and does not store the
 * context, and each override returns the same field the base getter does.
 */
package ad.sdk.model;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ad.layer.AdAgent;

/**
 * 广告返回实体
 */
public class NativeAdData extends AdData {

    public NativeAdData(@NonNull Context context, AdAgent mADParam) {
        super(mADParam);
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }
}
