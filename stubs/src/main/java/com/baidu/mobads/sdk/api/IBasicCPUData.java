// Stand-in for Baidu Mobads CPU feed's item (com.baidu.mobads.sdk.api.IBasicCPUData): a plain item reporting impression and click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class IBasicCPUData {
    public interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String status, int progress);

        void onNotifyPerformance(String status);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }

    private final String title;

    IBasicCPUData(String title) {
        this.title = title;
    }

    /**
     * Every item here has the type news and a description equal to its title. The SDK gives each
     * item its own type and text.
     */
    public String getType() {
        return "news";
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return title;
    }

    public String getAuthor() {
        return "";
    }

    public String getBrandName() {
        return "";
    }

    public String getImage() {
        return "";
    }

    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    public List<String> getSmallImageUrls() {
        return Collections.emptyList();
    }

    public String getThumbUrl() {
        return "";
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public String getContentClickUrl() {
        return "";
    }

    public int getHotId() {
        return 0;
    }

    public String getHotWord() {
        return "";
    }

    public int getScore() {
        return 0;
    }

    public String getUpdateTime() {
        return "";
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                           final CpuNativeStatusCB callback) {
        View.OnClickListener click = v -> callback.onNotifyPerformance("click");
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(click);
            }
        }
        if (view.isAttachedToWindow()) {
            callback.onNotifyPerformance("impression");
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    callback.onNotifyPerformance("impression");
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
