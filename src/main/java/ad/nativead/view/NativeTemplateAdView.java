/*
 * Builds a template native ad: a bottom-aligned bar with title, description, a call-to-action
 * button, a close button and a media area sized to 16:9 of a 100 dp height. getButtonText inflates
 * the layout and wires the views; setImageViewParams or setMediaViewParams then fill the media
 * area through addBackgroundImage, which draws a full-size background plus a mask layer beneath
 * the content. The image path and the asynchronous URL load both store their bitmap in mainBitmap,
 * which closeAd recycles. After notifyAdShown, the button runs an endlessly repeating swing
 * animation, and the download callbacks rewrite its text.
 */
package ad.nativead.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.adapp.host.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.xc.tqh.StringDecoder;
import ad.layer.AdContext;
import ad.sdk.model.NativeAdData;
import ad.view.base.NativeAdView;
import ad.sdk.model.ViewBinder;
import ad.sdk.model.AdData.DownloadListener;
import app.toast.DensityUtil;
import app.bitmap.loading.ImageLoader;
import app.config.store.DebugLog;
import ad.text.codec.cipher.impl.StringCipher;

public class NativeTemplateAdView extends NativeAdView {

    public static final int NO_FLAG = 0x00000000;

    public ViewGroup rootView;
    public AspectRatioLayout mediaView;
    public RelativeLayout bottomContainer;
    public LinearLayout ggLogoContainer;
    public TextView downloadButton;
    /**
     * Holds the bitmap drawn as background, either the RGB_565 copy made in setImageViewParams or
     * one loaded from the ad's image URL; closeAd recycles it.
     */
    public Bitmap mainBitmap;

    static {
        StringDecoder.decode(new byte[]{}, 158);
    }

    public NativeTemplateAdView(@NonNull Context context, NativeAdData adConfig) {
        super(context,adConfig);
    }

    @Override
    public void getButtonText() {
        // Inflated with no parent, so the layout's root params are dropped and replaced below:
        // full width, content height, pinned to the bottom.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_template_ad, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(rootView, layoutParams);
        bottomContainer = findViewById(R.id.bottom_container);
        downloadButton = findViewById(R.id.download_button);
        TextView textView = findViewById(R.id.title_text);
        TextView textView2 = findViewById(R.id.desc_text);
        mediaView = findViewById(R.id.media_view);
        ImageView closeButton = this.findViewById(R.id.close_button);
        // The logo container is created in code and placed at the bottom-right corner of the
        // bottom bar; setGGLogo fills it once the media is set.
        this.ggLogoContainer = new LinearLayout(this.getContext());
        this.ggLogoContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.ggLogoContainer.setId(R.id.logo_container);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.bottomContainer.addView(this.ggLogoContainer, layoutParams1);
        ViewBinder binder = new ViewBinder(rootView);
        binder.titleId = R.id.download_button;
        binder.descId = R.id.media_view;
        binder.iconId = R.id.logo_container;
        binder.logoId = R.id.title_text;
        binder.callToActionId = R.id.desc_text;
        adHolder = binder;
        ViewGroup.LayoutParams mediaLayoutParams = mediaView.getLayoutParams();
        // Multiplying before dividing keeps integer precision: at a density of 2, 100 dp is 200
        // px, and 200 * 16 / 9 gives 355 px, so the media area is 16:9 of the 100 dp height that
        // getDesc sets.
        mediaLayoutParams.width = DensityUtil.dip2px(getContext(), 100) * 16 / 9;
        mediaView.setLayoutParams(mediaLayoutParams);

        // The bottom bar, media area, button and title are collected into the inherited childViews
        // list; the description text and close button are not added.
        childViews.add(bottomContainer);
        childViews.add(mediaView);
        childViews.add(downloadButton);
        childViews.add(textView);

        String descText = "";
        if (!TextUtils.isEmpty(adConfig.mDesc)) {
            descText = adConfig.mDesc;
        }
        if (!TextUtils.isEmpty(descText)) {
            textView2.setText(descText);
        } else {
            // INVISIBLE keeps the description's space in the layout, so the rest of the bar does
            // not shift when there is no description.
            textView2.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(adConfig.mButtonText)) {
            downloadButton.setText(adConfig.mButtonText);
        }else{
            // With no button text in the ad data, a default label is used; the download callbacks
            // below then leave the button text alone, since they check mButtonText.
            downloadButton.setText(StringDecoder.decode(new byte[]{}, 255));
        }
        if (!TextUtils.isEmpty(adConfig.mTitle)) {
            textView.setText(adConfig.mTitle);
        } else {
            textView.setText(StringCipher.decode(new byte[]{}, 132));
        }

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
        setDownloadListener(downloadButton);
    }
    
    /**
     * With a bitmap, draws it and the up_mask overlay at once. With a null bitmap, falls back to
     * the ad's image URL: the views are added empty right away and filled when the load succeeds.
     * With an empty URL, only a solid background color is set. The final debug log runs on every
     * path.
     */
    public final void addBackgroundImage(FrameLayout backgroundLayout, final Bitmap adBitmap) {
        if (adBitmap != null) {
            ImageView bitmapView = createBitmapView(getContext()
                    , adBitmap);
            backgroundLayout.addView(bitmapView, new FrameLayout.LayoutParams(-1, -1));
            ImageView upmask = new ImageView(getContext());
            upmask.setScaleType(ImageView.ScaleType.FIT_XY);
            upmask.setImageResource(R.drawable.up_mask);
            // The mask is added after the image, so FrameLayout draws it on top of the background.
            backgroundLayout.addView(upmask, new FrameLayout.LayoutParams(-1, -1));
        } else {
            final String adImgUrl = getImageUrl();

                if (!TextUtils.isEmpty(adImgUrl)) {
                    final ImageView bitmapView = createBitmapView(getContext(), null);
                    backgroundLayout.addView(bitmapView, new FrameLayout.LayoutParams(-1, -1));
                    ImageView upmask = new ImageView(getContext());
                    upmask.setScaleType(ImageView.ScaleType.FIT_XY);
                    upmask.setImageResource(R.drawable.up_mask);
                    backgroundLayout.addView(upmask, new FrameLayout.LayoutParams(-1, -1));

                    // background image:
                    loadImage(adImgUrl, new ImageLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            // When adParams is null at callback time, the result is only logged:
                            // the bitmap is not stored, and no fallback color is set.
                            if (adParams != null) {
                                if (null != bitmap) {
                                    DebugLog.info(StringDecoder.decode(new byte[]{}, 243),
                                            StringCipher.decode(new byte[]{}, 143));
                                    // Stored so that closeAd can recycle the loaded bitmap.
                                    mainBitmap = bitmap;
                                    bitmapView.setImageBitmap(mainBitmap);
                                } else {
                                    DebugLog.info(StringCipher.decode(new byte[]{}, 180),
                                            StringDecoder.decode(new byte[]{}, 138));
                                    // A null bitmap leaves the empty image view and mask in place
                                    // and colors the layout behind them.
                                    backgroundLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 180)));
                                }

                            } else {
                                DebugLog.warn(StringCipher.decode(new byte[]{}, 115),
                                        StringDecoder.decode(new byte[]{}, 211));
                            }

                        }

                        @Override
                        public void onLoadFail(String msg, String errLog) {
                            if (adParams != null) {
                                DebugLog.info(StringDecoder.decode(new byte[]{}, 180),
                                        StringDecoder.decode(new byte[]{}, 63) + errLog);
                                backgroundLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 139)));
                            } else {
                                DebugLog.warn(StringCipher.decode(new byte[]{}, 191),
                                        StringCipher.decode(new byte[]{}, 57));
                            }

                        }
                    });

                } else {
                    // No bitmap and no URL: no image views are added, only a background color is
                    // set.
                    backgroundLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 122)));
                }

        }

        DebugLog.info(StringDecoder.decode(new byte[]{}, 64), StringCipher.decode(new byte[]{}, 14));
    }

    @Override
    public String destroy(){
        return StringCipher.decode(new byte[]{}, 36);
    }

    @Override
    public boolean getDesc() {
        // Fixes this view to full width and 100 dp height, the height that the 16:9 media width in
        // getButtonText is derived from.
        this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(getContext(), 100)));
        return true;
    }

    @Override
    public void closeAd() {
        super.closeAd();
        // Recycling only happens if the bitmap is not already recycled, and the field is cleared
        // in that same branch.
        if (mainBitmap != null) {
            if (!mainBitmap.isRecycled()) {
                mainBitmap.recycle();
                mainBitmap = null;
            }
        }
    }

    @Override
    public void setDownloadListener(final TextView button) {
        // Replaces whatever download listener the ad data held. Each text change requires both
        // non-empty button text in the ad data and a non-null button.
        adConfig.mDownloadListener = new DownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadCompleted() {
                if (!TextUtils.isEmpty(adConfig.mButtonText) && button != null) {
                    button.setText(StringDecoder.decode(new byte[]{}, 35));
                }
            }

            @Override
            public void onDownloadStarted() {
                if (!TextUtils.isEmpty(adConfig.mButtonText) && button != null) {
                    button.setText(StringDecoder.decode(new byte[]{}, 215));
                }
            }

            @Override
            public void onDownloadFailed(int code, String message) {
                if (!TextUtils.isEmpty(adConfig.mButtonText) && button != null) {
                    // A failed download puts back the ad's original button text.
                    button.setText(adConfig.mButtonText);
                }
            }
        };
    }

    @Override
    public void setImageViewParams(Bitmap image) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(image);
        imageView.setId(R.id.image_view);
        int width = image.getWidth();
        int height = image.getHeight();
        FrameLayout.LayoutParams layoutParams
                = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Since width equals height, this is true only for square images under 150 px, which keep
        // their own size (100x100 stays 100x100). A 200x200 or 100x120 image instead fills the
        // area with FIT_CENTER.
        if (width == height&&(width<150||height<150)) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
           // The copy, not the caller's image, becomes mainBitmap, so closeAd recycles only the
           // copy. Because the copy is non-null, addBackgroundImage draws it directly and never
           // loads from the URL.
           mainBitmap = image.copy(Bitmap.Config.RGB_565,true);

        // The background and mask go in first, so the image view added next is drawn above them.
        addBackgroundImage(mediaView,mainBitmap);
        mediaView.addView(imageView, layoutParams);
        setGGLogo(ggLogoContainer);
    }

    @Override
    public void setMediaViewParams(View videoView) {
        FrameLayout.LayoutParams layoutParams
                = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // If bigBitmap is null, addBackgroundImage falls back to loading the ad's image URL, and
        // the video view is added on top of that background.
        addBackgroundImage(mediaView,adConfig.bigBitmap);
        mediaView.addView(videoView, layoutParams);
        setGGLogo(ggLogoContainer);
    }

    @Override
    public void notifyAdShown(final AdContext adSDK, final String id) {
        super.notifyAdShown(adSDK,id);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(downloadButton,
                StringCipher.decode(new byte[]{}, 13), 0, 15, 0, -15,0,15,0,-15,0,15,0,-15,0);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.setDuration(1000);
        animatorSet.play(animator);
        // Kept in the inherited animator field so it can be reached after this method returns.
        this.animator = animatorSet;
        animatorSet.start();
    }
}
