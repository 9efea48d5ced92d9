/*
 * Holds one loaded ad's text fields, bitmaps, image list and listener callbacks, and ties them to
 * the AdAgent that produced it. Callers read the getters, then call one of the registerView
 * overloads once the views exist. Each overload hands the views to its matching listener. When the
 * agent has a usable id, it then stores a parameter, logs, and calls the agent's registered and
 * impression callbacks in that order. destroy releases and recycles the agent and clears the
 * bitmaps, data, image list and most listeners.
 */
package ad.sdk.model;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.store.DebugLog;
import ad.layer.AdAgent;
import ad.text.decode.bytes.codec.ByteStrings;

/**
 * 广告返回实体封装
 */
public class AdData {

    public String renderType;

    public Object data;

    public View mediaView;

    public String mTitle, mDesc, mButtonText, mIconUrl, mPackageName, mAdSource;
    public Bitmap mLogoBitmap;
    public String logTag;

    public List<String> mImageList = new ArrayList<>();

    public IconLoadListener mIconLoadSuccessListener;
    public RegisterListener mRegisterListener;
    public ViewRegisterListener mRegisterViewListener;
    public DownloadListener mDownloadListener;
    public VideoListener mMediaListener;

    /**
     * Agent that registerView and destroy report to; it stays null when the no-argument
     * constructor is used, and registerView then skips its tracking block.
     */
    public AdAgent mADParam;
    public HashMap extInfo;

    public Bitmap bigBitmap;

    /**
     * Both constructors set logTag from ByteStrings, each with its own index argument.
     */
    public AdData(AdAgent mADParam) {
        logTag = ByteStrings.decode(new byte[0], 123);
        this.mADParam = mADParam;
    }

    public AdData() {
        logTag = ByteStrings.decode(new byte[0], 27);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }


    public String getButtonText() {
        return mButtonText;
    }

    public View getMediaView() {
        return mediaView;
    }

    /**
     * Overload for a ViewBinder layout; it calls only mRegisterViewListener, never
     * mRegisterListener. An ad id of -1 means no parameter, log, registered or impression call is
     * made.
     */
    public void registerView(ViewBinder viewBinder, List<View> ignoredViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterViewListener != null) {
            mRegisterViewListener.registerAd(viewBinder, ignoredViews, layoutParams);
        }
        if (null != mADParam && mADParam.getAdId() != -1) {
            mADParam.putParam(StringDecoder.decode(new byte[0], 76),
                    StringDecoder.decode(new byte[0], 245));
            DebugLog.info(logTag, logTag + ByteStrings.decode(new byte[0], 13));
            // onRegistered runs before trackImpression, and this method calls both again on every
            // call, so calling registerView twice triggers both callbacks twice.
            mADParam.onRegistered();
            mADParam.trackImpression();
        }
    }

    /**
     * Same steps as the ViewBinder overload, but for a plain ViewGroup container, and dispatched
     * to mRegisterListener.
     */
    public void registerView(ViewGroup viewGroup, List<View> ignoredViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterListener != null)
            mRegisterListener.registerAd(viewGroup, ignoredViews, layoutParams);
        if (mADParam != null && mADParam.getAdId() != -1) {
            mADParam.putParam(StringDecoder.decode(new byte[0], 62),
                    StringDecoder.decode(new byte[0], 133));
            DebugLog.info(logTag, logTag + StringDecoder.decode(new byte[0], 80));
            mADParam.onRegistered();
            mADParam.trackImpression();
        }

    }


    /**
     * 主动销毁
     */
    public void destroy() {
        mADParam.release();
        DebugLog.info(StringDecoder.decode(new byte[0], 215),
                ByteStrings.decode(new byte[0], 50));
        // bigBitmap is recycled because ImageLoadCallback stores the loaded large image in it,
        // while the logo bitmap below is only dropped and not recycled.
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
        }
        bigBitmap = null;
        mLogoBitmap = null;
        if (data != null) {
            data = null;
        }
        // mImageList is null after destroy, so any code that reads it later must check for null.
        if (mImageList != null) {
            mImageList.clear();
            mImageList = null;
        }
        if (mIconLoadSuccessListener != null) {
            mIconLoadSuccessListener = null;
        }
        if (mRegisterListener != null) {
            mRegisterListener = null;
        }
        if (mDownloadListener != null) {
            mDownloadListener = null;
        }

        if (mMediaListener != null) {
            mMediaListener = null;
        }
        if (mADParam != null) {
            mADParam.recycle();
        }
        if (mediaView != null) {
            mediaView = null;
        }
    }

    public interface DownloadListener {

        /**
         * 下载进度更新
         */
        void onDownloadProgress(int i);

        /**
         * 下载完毕
         */
        void onDownloadFinish();

        /**
         * 下载失败
         */
        void onDownloadError(int i, String msg);

        /**
         * 下载开始
         */
        void onDownloadStart();
    }

    /**
     * 视频监听器
     */
    public interface VideoListener {

        /**
         * 视频加载完毕
         */
        void onVideoLoad();

        /**
         * 视频出现错误
         */
        void onVideoError(int code, String msg);

        /**
         * 视频开始播放
         */
        void onVideoAdStartPlay();

        /**
         * 视频结束
         */
        void onVideoAdComplete();

        /**
         * 视频暂停
         */
        void onVideoAdPaused();

        /**
         * 视频从暂停状态进入播放
         */
        void onVideoAdContinuePlay();

        /**
         * 视频播放进度回调
         *
         * @param currentPosition 当前视频播放的位置
         * @param duration        视频长度
         */
        void onProgressUpdate(long currentPosition, long duration);
    }

    /**
     * Receives the container passed to the ViewGroup overload of registerView; the implementation
     * does the actual view binding.
     */
    public interface RegisterListener {
        void registerAd(ViewGroup adContainer, List<View> ignoredViews,
                        FrameLayout.LayoutParams layoutParams);
    }

    /**
     * Receives the ViewBinder passed to the other registerView overload, along with the same
     * ignored views and layout parameters.
     */
    public interface ViewRegisterListener {
        void registerAd(ViewBinder viewBinder, List<View> ignoredViews,
                        FrameLayout.LayoutParams layoutParams);
    }


    public interface IconLoadListener {
    }

}
