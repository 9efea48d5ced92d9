package ad.nativead.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import com.android.adhost.app.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.xc.text.StringDecoder;
import ad.guard.text.codec.impl.TextDecoder;
import ad.res.bundle.ui.drawable.AdDrawables;
import ad.layer.AdContext;
import ad.sdk.model.NativeAdData;
import ad.view.base.NativeAdView;
import ad.sdk.model.ViewBinder.Builder;
import app.bitmap.loading.ImageLoader;
import app.config.store.DebugLog;
import app.toast.DensityUtil;

/**
 * 原生广告View，按样式类型构建布局。
 */
public class CoverAdView extends NativeAdView {
    public static final int defaultCode = 0;

    public AspectRatioLayout imageContainer;
    public TextView descView;
    public LinearLayout logoContainer;

    public ImageView closeButton;
    public Bitmap bitmap;

    public TextView ctaButton;
    public TextView titleView;
    public ViewGroup mediaContainer;
    public int layoutType;
    public int contentHeight;

    public CoverAdView(Context context, NativeAdData adData) {
        super(context, adData);
        TextDecoder.decode(new byte[]{}, 53);
    }

    @Override
    public void closeAd() {
        super.closeAd();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void notifyAdShown(AdContext adContext, String from) {
        super.notifyAdShown(adContext, from);
        if (ctaButton == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ctaButton, TextDecoder.decode(new byte[]{}, 231), 1f, .8f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ctaButton, StringDecoder.decode(new byte[]{}, 82), 1f, .8f, 1f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        set.setDuration(1000);
        set.play(scaleXAnimator).with(scaleYAnimator);
        animator = set;
        set.start();
    }

    @Override
    public void getButtonText() {
        layoutType = adParams.getStyleType();

        // 9/10/11 样式只放媒体视图和关闭按钮，不使用布局文件
        if (layoutType == 9 || layoutType == 10 || layoutType == 11) {
            mediaContainer = new FrameLayout(getContext());
            addView(mediaContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Builder holder = new Builder(mediaContainer);
            holder.descId = R.id.native_ad_media;
            adHolder = holder;

            int closeButtonPadding = DensityUtil.dp2px(getContext(), 18);

            View view = adData.mediaView;
            if (view != null) {
                try {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
                ViewGroup mediaView = new FrameLayout(getContext());
                mediaView.setId(R.id.native_ad_media);
                int dotSize = DensityUtil.dp2px(getContext(), 2);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dotSize, dotSize);
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

                int paddingLeft = closeButtonPadding / 2;
                layoutParams.leftMargin = paddingLeft;
                layoutParams.topMargin = paddingLeft;
                mediaView.addView(view);
                mediaContainer.addView(mediaView, layoutParams);
            }


            closeButton = new ImageView(getContext());
            closeButton.setImageResource(AdDrawables.native_close);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(closeButtonPadding, closeButtonPadding);
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            mediaContainer.addView(closeButton, layoutParams);
        } else {
            mediaContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_cover_ad, null);
            addView(mediaContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            titleView = findViewById(R.id.native_ad_title);
            descView = findViewById(R.id.native_ad_desc);
            closeButton = findViewById(R.id.native_ad_close);
            logoContainer = findViewById(R.id.native_ad_logo);
            imageContainer = findViewById(R.id.native_ad_media);
            View buttonLayout = findViewById(R.id.native_ad_button_layout);

            Builder holder = new Builder(mediaContainer);
            holder.descId = R.id.native_ad_media;
            holder.iconId = R.id.native_ad_logo;
            adHolder = holder;

            String defaultText = TextDecoder.decode(new byte[]{},
                    131);
            String btnText = defaultText;
            if (!TextUtils.isEmpty(adData.mButtonText)) {
                btnText = adData.mButtonText;
            }

            if (!TextUtils.isEmpty(adData.mTitle)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(adData.mTitle);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(adData.mDesc)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(adData.mDesc);
            } else {
                descView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(adData.mTitle)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(TextDecoder.decode(new byte[]{}, 0));
            }

            ViewGroup.LayoutParams layoutParams = buttonLayout.getLayoutParams();
            if (layoutType == 4) {
                ctaButton = findViewById(R.id.native_ad_button_full);
                adHolder.titleId = R.id.native_ad_button_full;
                layoutParams.width = LayoutParams.MATCH_PARENT;
            } else {
                ctaButton = findViewById(R.id.native_ad_button);
                adHolder.titleId = R.id.native_ad_button;
                layoutParams.width = LayoutParams.WRAP_CONTENT;
            }
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(btnText);
            buttonLayout.setLayoutParams(layoutParams);


            // 特定的logo配置下关闭按钮靠右
            String ggLogo = adParams.getLogoUrl();
            if (!TextUtils.isEmpty(ggLogo) && TextDecoder.decode(new byte[]{}, 14).equals(ggLogo)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeButton.getId());
            }
        }
        adViews.add(this);
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseOnClickListener(this));
        }

        setOnClickListener(new EmptyClickListener2(this));
        if (ctaButton != null) {
            setDownloadListener(ctaButton);
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.native_ad_image);
        int divideWidth = bitmap.getWidth();
        int divideHeight = bitmap.getHeight();

        float ratio = (float) divideWidth / divideHeight;

        imageContainer.setRatio(ratio);

        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fParams.gravity = Gravity.CENTER;

        bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);

        this.bitmap = bitmap;


        loadBackground(imageContainer, bitmap);


        imageContainer.addView(imageView, fParams);

        setGGLogo(logoContainer);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        imageContainer.setRatio(1.6f);

        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fParams.rightMargin = DensityUtil.dp2px(getContext(), 4);
        fParams.gravity = Gravity.CENTER;


        loadBackground(imageContainer,adData.bigBitmap);

        imageContainer.addView(mediaView, fParams);


        setGGLogo(logoContainer);
    }


    public final void loadBackground(final AspectRatioLayout container, Bitmap bitmap) {
        if (bitmap != null) {
            int bWidth = bitmap.getWidth();
            int bHeight = bitmap.getHeight();
            ImageView backgroundView = createBitmapView(getContext(), bitmap);
            backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(backgroundView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            ImageView maskView = new ImageView(getContext());
            maskView.setScaleType(ImageView.ScaleType.FIT_XY);
            maskView.setImageResource(R.drawable.native_ad_mask);

            container.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            final String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                final ImageView backgroundView = createBitmapView(getContext(), null);
                FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                fParams.gravity = Gravity.CENTER;
                container.addView(backgroundView, fParams);


                ImageView maskView = new ImageView(getContext());
                maskView.setScaleType(ImageView.ScaleType.FIT_XY);
                maskView.setImageResource(R.drawable.native_ad_mask);

                container.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));


                loadImage(url, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String u, Bitmap bitmap) {
                        if (adParams == null) {
                            DebugLog.warn(StringDecoder.decode(new byte[]{},
                                    70), StringDecoder.decode(new byte[]{}, 168));
                            return;
                        }
                        if (bitmap == null) {
                            DebugLog.info(StringDecoder.decode(new byte[]{},
                                    112), TextDecoder.decode(new byte[]{}, 247));
                            container.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 153)));
                            return;
                        }
                        DebugLog.info(TextDecoder.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 194));


                        CoverAdView.this.bitmap = bitmap;
                        backgroundView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFail(String u, String error) {
                        if (adParams == null) {
                            DebugLog.warn(StringDecoder.decode(new byte[]{},
                                    143), TextDecoder.decode(new byte[]{}, 172));
                            return;
                        }

                        DebugLog.info(StringDecoder.decode(new byte[]{}, 36), TextDecoder.decode(new byte[]{}, 197) + error);
                        container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 9)));
                    }
                });
            } else {
                container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 243)));
            }
        }


        DebugLog.info(StringDecoder.decode(new byte[]{}, 247), TextDecoder.decode(new byte[]{}, 172));

    }

    @Override
    public boolean getDesc() {
        boolean needOpenImage = false;
        int height = 100;

        switch (layoutType) {
            case 1:
                height = 80;
                needOpenImage = true;
                descView.setLines(2);
                break;
            case 2:
                needOpenImage = true;
                descView.setLines(2);
                break;
            case 3:
                descView.setLines(3);
                height = 120;
                needOpenImage = true;
                break;
            case 4:
                height = 150;
                descView.setLines(3);
                needOpenImage = true;
                break;
            case 9:
                height = 50;
                break;
            case 10:
                height = 80;
                break;
            case 11:
                break;
            default:
                titleView.setLines(1);
                descView.setLines(1);
                needOpenImage = true;
                height = 50;

        }
        contentHeight = DensityUtil.dp2px(getContext(), height);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, contentHeight));
        return needOpenImage;
    }

    @Override
    public void showAd(AdContext adContext) {
        if (getParent() != null) {

            DebugLog.warn(StringDecoder.decode(new byte[]{}, 81), TextDecoder.decode(new byte[]{}, 85) + this);
            adParams.reportEvent(TextDecoder.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 141), "", "");
            return;
        }

        boolean needOpenImage = getDesc();

        /*
         * 需要素材的样式先setResource
         */
        if (needOpenImage) {
            setAdResources(adContext);
        } else {
            showPending = true;
            if (adHolder != null) {
                attachAdView(adHolder.build());
            }
            String from = destroy();
            notifyAdShown(adContext, from);
        }
    }

    @Override
    public String destroy() {
        return StringDecoder.decode(new byte[]{}, 123);
    }


}
