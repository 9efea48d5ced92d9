/*
 * Builds a templated native ad view from the ad's style type. getButtonText picks and inflates a
 * layout, wires its title, description, button, close and media views into adHolder and
 * childViews, sizes the close button and adds the content with parameters that depend on
 * orientation. setImageViewParams or setMediaViewParams then fills mediaContainer with an image or
 * a media view and a logo layer, with setupImage adding the background and cover layers.
 * notifyAdShown reveals the hidden container and starts an entry or pulsing animation.
 * templateType, screenOrientation, the screen size and the view fields are set in getButtonText
 * and read by these later calls, so it has to run first.
 */
package ad.nativead.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.adapp.host.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.dralanex.app.RippleButton;
import com.text.codec.StringDecoder;
import ad.layer.AdContext;
import ad.sdk.model.NativeAdData;
import ad.view.base.NativeAdView;
import ad.sdk.model.ViewBinder;
import app.toast.DensityUtil;
import app.bitmap.loading.ImageLoader;
import app.config.store.DebugLog;
import adsdk.support.codec.internal.strings.ByteStringDecoder;
import adsdk.support.text.builder.TextJoiner;

/**
 * 模板广告布局
 *
 */
public class AdTemplateView extends NativeAdView {

    /**
     * View references set by getButtonText from contentView; any may be null when the chosen
     * layout lacks that id, except closeButton and mediaContainer, which are used without a null
     * check.
     */
    public TextView titleView;// 标题组件
    public View iconView;// 图标组件
    public View closeButton;// 关闭组件
    public TextView actionButton;// 按钮组件
    public FrameLayout adContainer;// 广告容器
    public AspectRatioLayout mediaContainer;// 媒体视图容器
    public TextView descView;// 描述组件
    /**
     * Created in code, not inflated; placed in the bottom-right corner of mediaContainer and
     * handed to setGGLogo.
     */
    public LinearLayout logoLayout;// logo图标组件
    /**
     * Root of the inflated template, added as the single child of this view and searched by
     * notifyAdShown and setDialog15TopLayoutParams.
     */
    public View contentView;

    public static final int UNSET = 0;
    /**
     * 0 when the screen is wider than tall, otherwise 1; set in getButtonText and read by
     * setupImage.
     */
    public int screenOrientation;// 屏幕方向
    /**
     * Set to 0 in the landscape branch of getButtonText.
     */
    public int layoutMode;
    /**
     * Style type from adParams, replaced by 3 for unknown values; it picks the layout,
     * close-button size, animation and image handling.
     */
    public int templateType;
    public int layoutResId;// 布局id
    /**
     * Parsed from an ad parameter in getDesc; Integer.parseInt throws NumberFormatException on
     * non-numeric text.
     */
    public int topMargin;
    /**
     * Pixel size of the default display, read in getButtonText; screenHeight is the start value of
     * the template 15 animation.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Only hands context and ad data to NativeAdView; the view tree is built later in
     * getButtonText.
     */
    public AdTemplateView(@NonNull Context context, @NonNull NativeAdData adConfig) {
        super(context, adConfig);
    }

    @Override
    public void notifyAdShown(AdContext adParams, String msg) {
        super.notifyAdShown(adParams, msg);
        // The value from getViewHeight is used as a delay in milliseconds; when positive, the
        // container hidden in getButtonText appears after that delay on a Handler bound to the
        // calling thread's looper, otherwise it is shown at once.
        int delay = getViewHeight(this.adParams);
        if (delay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adContainer != null) {
                        adContainer.setVisibility(VISIBLE);
                    }
                }
            }, delay);
        } else {
            if (adContainer != null) {
                adContainer.setVisibility(VISIBLE);
            }
        }
        if (templateType == 15) {
            // Template 15 animates a float property of the wg9 view from screenHeight pixels down
            // to 0 over 500 ms.
            animator = ObjectAnimator.ofFloat(contentView.findViewById(R.id.wg9), ByteStringDecoder.decode(new byte[]{}, 3), new float[]{(float) screenHeight, 0F});
            animator.setDuration(500);
            animator.start();
        } else {
            // Other templates pulse actionButton: two animators each run 1.0, 0.8, 1.0, repeat
            // forever and play together, the set's 1000 ms duration applying to each cycle; the
            // set is kept in the inherited animator field.
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator ani1 = ObjectAnimator.ofFloat(actionButton, StringDecoder.decode(new byte[]{}, 70), new float[]{1.0F, 0.8F, 1.0F});
            ObjectAnimator ani2 = ObjectAnimator.ofFloat(actionButton, StringDecoder.decode(new byte[]{}, 113), new float[]{1.0F, 0.8F, 1.0F});
            ani1.setRepeatCount(ValueAnimator.INFINITE);
            ani2.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.setDuration(1000);
            animatorSet.play(ani1).with(ani2);
            animator = animatorSet;
            animator.start();
        }
    }

    /**
     * Called from setMediaViewParams for template 15 only; the casts require mediaContainer to sit
     * in a RelativeLayout and the xta and o1j views to sit in a LinearLayout, or a
     * ClassCastException follows.
     */
    private void setDialog15TopLayoutParams(AspectRatioLayout mediaContainer) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
        // Pushes the media area 44 dp further down from its layout-defined top margin.
        params.topMargin = params.topMargin + DensityUtil.dipToPx(this.getContext(), 44);
        mediaContainer.setLayoutParams(params);
        RelativeLayout topLayout = contentView.findViewById(R.id.xta);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        // With weight 0 and wrap-content height the top block only takes the space its content
        // needs, and the bottom block, matching the parent, gets the rest.
        params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params1.weight = 0;
        topLayout.setLayoutParams(params1);
        RelativeLayout bottomLayout = contentView.findViewById(R.id.o1j);
        params1 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomLayout.setLayoutParams(params1);
    }

    @Override
    public boolean getDesc() {
        // The margin is only read when the parameter is present, so a missing one keeps the
        // earlier topMargin, which starts at 0.
        if (!TextUtils.isEmpty(adParams.getParam(StringDecoder.decode(new byte[]{}, 50)))) {
            topMargin = Integer.parseInt(adParams.getParam(ByteStringDecoder.decode(new byte[]{}, 244)));
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Exactly one child means getButtonText has already added contentView; it is then centred
        // horizontally and offset from the top instead of centred, and its parameters are changed
        // in place.
        if (this.getChildCount() == 1 && topMargin > 0) {
            View mContentView = this.getChildAt(0);
            FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
            childParams.gravity = Gravity.CENTER_HORIZONTAL;
            childParams.topMargin = topMargin;
        }
        // This view always fills its parent and centres its content; the method always returns
        // true.
        this.setLayoutParams(params);
        return true;
    }

    @Override
    public String destroy() {
        // Returns a fixed string from ByteStringDecoder and releases nothing here.
        return ByteStringDecoder.decode(new byte[]{}, 69);
    }

    @Override
    public void getButtonText() {
        // Maps the style type to a layout resource: 9 and 10, 11 and 12, 13 and 14 share a layout,
        // and 19 to 21 reuse template 3's layout; for example style 7 gives sk4 and style 16 falls
        // to the default.
        this.templateType = adParams.getStyleType();
        switch (this.templateType) {
            case 1:
                layoutResId = R.layout.yfi;
                break;
            case 2:
                layoutResId = R.layout.g4p;
                break;
            case 3:
                layoutResId = R.layout.th0;
                break;
            case 4:
                layoutResId = R.layout.yyg;
                break;
            case 5:
                layoutResId = R.layout.e0g;
                break;
            case 6:
                layoutResId = R.layout.o7s;
                break;
            case 7:
                layoutResId = R.layout.sk4;
                break;
            case 8:
                layoutResId = R.layout.eps;
                break;
            case 9:
            case 10:
                layoutResId = R.layout.jcq;
                break;
            case 11:
            case 12:
                layoutResId = R.layout.w52;
                break;
            case 13:
            case 14:
                layoutResId = R.layout.ydy;
                break;
            case 15:
                layoutResId = R.layout.wtm;
                break;
            case 19:
            case 20:
            case 21:
                layoutResId = R.layout.th0;
                break;
            default:
                // 未知模板：记录后按模板3处理
                String key = StringDecoder.decode(new byte[]{}, 187);
                String value = ByteStringDecoder.decode(new byte[]{}, 162);
                // ensureExtras runs before put so that the extras map exists.
                adParams.ensureExtras();
                adParams.extras.put(key, value);
                // Unknown types are treated as template 3 from here on, so every later
                // templateType check sees 3.
                this.templateType = 3;
                layoutResId = R.layout.th0;
                break;
        }

        // 加载布局
        contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        this.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 93)));

        // Id map stored in adHolder; logoId and callToActionId are reassigned below, depending on
        // which views exist.
        ViewBinder binder = new ViewBinder(contentView);
        binder.descId = R.id.nqw;
        binder.iconId = R.id.k78;
        binder.titleId = R.id.j4f;
        binder.logoId = R.id.ki9;
        binder.callToActionId = R.id.rx3;
        adHolder = binder;
        titleView = contentView.findViewById(R.id.ki9);
        closeButton = contentView.findViewById(R.id.z);
        adContainer = contentView.findViewById(R.id.skd);
        mediaContainer = contentView.findViewById(R.id.nqw);// 媒体视图容器
        descView = contentView.findViewById(R.id.rx3);// 描述视图

        // 声明按钮视图
        actionButton = contentView.findViewById(R.id.j4f);
        // Layouts without a plain button view must contain a RippleButton at u0i; its inner button
        // takes the j4f id so that later lookups by that id find it.
        if (actionButton == null) {
            RippleButton rippleButton = contentView.findViewById(R.id.u0i);
            actionButton = rippleButton.getButtonView();
            actionButton.setId(R.id.j4f);
            rippleButton.setButtonColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 67)));
            rippleButton.setRipplesColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 47)));
        }

        // Given the same id that the binder uses as iconId.
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.k78);

        View miniVideoContainer = contentView.findViewById(R.id.u8_);
        iconView = contentView.findViewById(R.id.wg9);
        childViews.add(iconView);// 添加图标视图
        childViews.add(mediaContainer);// 添加媒体视图
        if (miniVideoContainer != null) {
            // Templates 10, 12 and 14 hide the mini video container and remove the icon's top
            // margin; the other templates add it to childViews.
            if (this.templateType == 10 || this.templateType == 12 || this.templateType == 14) {
                miniVideoContainer.setVisibility(GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                params.topMargin = 0;
                iconView.setLayoutParams(params);
            } else {
                childViews.add(miniVideoContainer);// 添加视频占位图
            }
        }
        // 加载图标
        if (templateType == 15) {
            String iconUrl = adConfig.mIconUrl;
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView imageView = contentView.findViewById(R.id.b19);
                imageView.setVisibility(VISIBLE);
                adHolder.mediaViewId = R.id.b19;
                ImageLoader.shared().load(getContext(), iconUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String msg, Bitmap bitmap) {
                        if (imageView != null) {
                            cachedBitmap = bitmap;
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String msg, String failUrl) {

                    }
                });
            }
        }

        // 赋值文本数据
        String desc = !TextUtils.isEmpty(adConfig.mDesc) ? adConfig.mDesc : "";
        String title = !TextUtils.isEmpty(adConfig.mTitle) ? adConfig.mTitle : ByteStringDecoder.decode(new byte[]{}, 230);
        String call = !TextUtils.isEmpty(adConfig.mButtonText) ? adConfig.mButtonText : StringDecoder.decode(new byte[]{}, 142);

        if (titleView != null) {// 标题
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            // logoId is reassigned to the title view's id whenever that view exists.
            adHolder.logoId = R.id.ki9;
        }

        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            // 模板3和6把标题与描述合并显示
            if (this.templateType == 3 || this.templateType == 6) {
                StringBuilder builder = TextJoiner.newBuilder(title);
                desc = TextJoiner.appendDecoded(new byte[]{}, 200, builder, desc);
            } else if (TextUtils.isEmpty(desc)) {
                desc = title;
            }

            if (descView != null) {
                descView.setVisibility(VISIBLE);
                descView.setText(desc);
                // Overwritten just below by the button's id whenever actionButton exists.
                adHolder.callToActionId = R.id.rx3;
            }
        }

        if (actionButton != null) {// 按钮视图
            childViews.add(actionButton);
            actionButton.setText(call);
            adHolder.callToActionId = actionButton.getId();
        }

        // closeButton is used without a null check, so every template layout must contain the z
        // view.
        closeButton.setOnClickListener(new CloseOnClickListener(this));
        setDownloadListener(actionButton);
        this.setOnClickListener(new EmptyClickListener2(this));

        // 根据模板设置关闭按钮大小
        int size = 0;
        if (this.templateType == 19) {
            size = DensityUtil.dipToPx(getContext(), 11);
            DebugLog.info(StringDecoder.decode(new byte[]{}, 23), ByteStringDecoder.decode(new byte[]{}, 186));
        } else if (this.templateType == 20) {
            size = DensityUtil.dipToPx(getContext(), 15);
            DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 29));
        } else if (this.templateType == 21) {
            size = DensityUtil.dipToPx(getContext(), 20);
            DebugLog.info(StringDecoder.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 186));
        } else {
            DebugLog.info(StringDecoder.decode(new byte[]{}, 72), ByteStringDecoder.decode(new byte[]{}, 39));
        }
        if (size > 0) {
            try {
                // 设置关闭按钮宽高
                ViewGroup.LayoutParams _params = closeButton.getLayoutParams();
                _params.width = size;
                _params.height = size;
                closeButton.setLayoutParams(_params);
                // A null ad type throws here and is caught below, skipping the gravity change but
                // not the resize already applied.
                String adType = adParams.getAdType().toLowerCase();

                if (!TextUtils.isEmpty(adType)) {
                    if (StringDecoder.decode(new byte[]{}, 158).equals(adType)) {
                        if (adContainer != null) {
                            // For one ad type the container is pushed to the right; the cast
                            // assumes its parent is a LinearLayout.
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                            lp.gravity = Gravity.RIGHT;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (adContainer != null) {
            // INVISIBLE keeps the container's space in the layout while hiding it until
            // notifyAdShown.
            adContainer.setVisibility(INVISIBLE);
        }

        // 视频布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        AspectRatioLayout video = mediaContainer;
        // 获取屏幕宽高
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, 112));
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;

        // For example 1920x1080 is landscape (0) and the media area then fills the parent's
        // height; 1080x1920, and a square screen too, count as portrait (1).
        if (this.screenWidth > this.screenHeight) {
            DebugLog.info(StringDecoder.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 170));
            screenOrientation = 0;
            ViewGroup.LayoutParams lp = video.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            video.setLayoutParams(lp);
        } else {
            // 默认竖屏
            DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 112), ByteStringDecoder.decode(new byte[]{}, 142));
            screenOrientation = 1;
        }
        video.setScreenOrientation(screenOrientation);
        if (screenOrientation == 0) {// 横屏
            // In landscape the content wraps its width and fills the height; templates 2 and 5
            // also let the yip block wrap its width, and a pre-draw listener on the media area is
            // registered.
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.MATCH_PARENT;
            DebugLog.info(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 53));
            layoutMode = 0;
            if (this.templateType == 2 || this.templateType == 5) {
                View vOperate = contentView.findViewById(R.id.yip);
                if (vOperate != null) {// 设置按钮布局宽度
                    ViewGroup.LayoutParams lp3 = vOperate.getLayoutParams();
                    lp3.width = LayoutParams.WRAP_CONTENT;
                    vOperate.setLayoutParams(lp3);
                }
            }
            video.getViewTreeObserver().addOnPreDrawListener(new AspectPreDrawListener(this, video));
        }
        if (this.templateType == 15) {
            // Template 15 fills the height and takes its top margin from a dimension looked up by
            // name; getIdentifier returns 0 when no such resource exists, and the margin then
            // stays 0.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            Context context = getContext();
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 94),
                    StringDecoder.decode(new byte[]{}, 154), ByteStringDecoder.decode(new byte[]{}, 46));
            if (resourceId > 0) {
                int dimension = context.getResources().getDimensionPixelSize(resourceId);
                params.topMargin = dimension;
            }
        } else {
            // 整体布局居中
            params.gravity = Gravity.CENTER;
            // 竖屏时按广告类型设置左右边距
            if (screenOrientation == 1) {
                // A null ad type throws here and is ignored, leaving the margins at 0; the four
                // matching types get 10 dp left and right margins.
                try {
                    String adType = adParams.getAdType().toLowerCase();
                    if (TextUtils.equals(adType, ByteStringDecoder.decode(new byte[]{}, 195))
                            || TextUtils.equals(adType, StringDecoder.decode(new byte[]{}, 44))
                            || TextUtils.equals(adType, ByteStringDecoder.decode(new byte[]{}, 1))
                            || TextUtils.equals(adType, StringDecoder.decode(new byte[]{}, 218))) {
                        int minSize = DensityUtil.dipToPx(getContext(), 10);
                        params.leftMargin = minSize;
                        params.rightMargin = minSize;
                    }
                } catch (Exception e) {
                    // Ignore
                }
            }
        }

        // Adds the content as this view's single child, which getDesc relies on.
        this.addView(contentView, params);

    }

    /**
     * Adds the background and cover layers of the media area. In portrait, templates 9 to 17
     * always get the full bitmap under the sv0 cover, while other templates get layers only when
     * the bitmap is small or not wide enough: 200x200 (ratio 1.0) forces ratio 1.25 with
     * centre-crop, 300x200 (ratio 1.5) adds nothing. Landscape always adds bitmap and cover.
     */
    public final void setupImage(AspectRatioLayout layout, Bitmap bitmap) {
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float scale = (width / height);
            if (screenOrientation == 1) {
                if (this.templateType >= 9 && this.templateType <= 17) {
                    layout.addView(createBitmapView(getContext(), bitmap),
                            new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    ImageView coverImage = new ImageView(getContext());
                    coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    coverImage.setImageResource(R.drawable.sv0);
                    layout.addView(coverImage,
                            new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                } else {
                    // A width or height under 150 px also forces the 1.25 ratio, whatever the
                    // ratio.
                    if (scale < 1.25f || width < 150 || height < 150) {
                        DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 133), ByteStringDecoder.decode(new byte[]{}, 134) + 1.25f);
                        layout.setRatio(1.25f);
                        ImageView adImage = createBitmapView(getContext(), bitmap);
                        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        layout.addView(adImage,
                                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        ImageView coverImage = new ImageView(getContext());
                        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        coverImage.setImageResource(R.drawable.sv0);
                        layout.addView(coverImage,
                                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    }
                }
            } else { // 横屏
                layout.addView(createBitmapView(getContext(), bitmap),
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageView coverImage = new ImageView(getContext());
                coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
                coverImage.setImageResource(R.drawable.sv0);
                layout.addView(coverImage,
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } else {
            // Without a bitmap, an empty image and the cover are added first and filled when
            // loading finishes; a null result, a failure or no URL at all sets a background colour
            // instead.
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                final ImageView adImage = createBitmapView(getContext(), null);
                layout.addView(adImage,
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageView coverImage = new ImageView(getContext());
                coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
                coverImage.setImageResource(R.drawable.sv0);
                layout.addView(coverImage,
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loadImage(url, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String msg, Bitmap bitmap) {
                        // When adParams is null by the time the result arrives the callback only
                        // logs and returns.
                        if (adParams == null) {
                            DebugLog.warn(ByteStringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 234));
                            return;
                        }
                        if (bitmap != null) {
                            DebugLog.info(StringDecoder.decode(new byte[]{}, 48), ByteStringDecoder.decode(new byte[]{}, 221));
                            // The loaded bitmap is stored in adConfig.bigBitmap as well as shown.
                            adConfig.bigBitmap = bitmap;
                            adImage.setImageBitmap(bitmap);
                        } else {
                            DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 60));
                            layout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 108)));
                        }
                    }

                    @Override
                    public void onLoadFail(String msg, String failUrl) {
                        if (adParams == null) {
                            DebugLog.warn(ByteStringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 157));
                            return;
                        }
                        DebugLog.info(StringDecoder.decode(new byte[]{}, 179), ByteStringDecoder.decode(new byte[]{}, 168) + failUrl);

                        layout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 151)));
                    }
                });
            } else {
                layout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 163)));
            }
        }

        DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 19), ByteStringDecoder.decode(new byte[]{}, 105));
    }

    @Override
    public void onClick() {
        // After the base handling, templates 19 to 21 enlarge the close button to 25 dp;
        // exceptions, such as missing layout parameters, are ignored.
        super.onClick();
        // 点击后放大关闭按钮
        try {
            if (this.templateType == 19 || this.templateType == 20 || this.templateType == 21) {
                int size = DensityUtil.dipToPx(getContext(), 25);
                ViewGroup.LayoutParams _params = closeButton.getLayoutParams();
                _params.width = size;
                _params.height = size;
                closeButton.setLayoutParams(_params);
                DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 169), ByteStringDecoder.decode(new byte[]{}, 7));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The bitmap must be non-null, since its size is read without a check.
        ImageView bitmapImg = new ImageView(this.getContext());
        bitmapImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bitmapImg.setImageBitmap(bitmap);
        bitmapImg.setId(R.id.vf_);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // 图片布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Only square bitmaps under 150 px are shown at their natural size, for example 100x100;
        // 100x120 is not square and fills the container.
        if (w == h && (w < 150 || h < 150)) {
            params.width = w;
            params.height = h;
        }
        // Templates 9 to 17 keep the container's ratio, with 15 adding 2 dp side and 4 dp vertical
        // padding and a frame; other templates take the bitmap's ratio, for example 1200x628 gives
        // about 1.91.
        if (this.templateType >= 9 && this.templateType <= 17) {
            if (this.templateType == 15) {
                int top = DensityUtil.dipToPx(getContext(), 4);
                int left = DensityUtil.dipToPx(getContext(), 2);
                bitmapImg.setPadding(left, top, left, top);
                bitmapImg.setBackgroundResource(R.drawable.rrg);
            }
        } else {
            this.mediaContainer.setRatio((float) w / (float) h);
        }
        DebugLog.info(ByteStringDecoder.decode(new byte[]{}, 165), ByteStringDecoder.decode(new byte[]{}, 157) + this.templateType
                + ByteStringDecoder.decode(new byte[]{}, 254) + mediaContainer.getRatio());

        if (this.templateType != 15) {
            // A mutable RGB_565 copy becomes adConfig.bigBitmap and feeds setupImage, whose layers
            // are added before bitmapImg and so are drawn below it; template 15 skips these
            // layers.
            Bitmap copy = bitmap.copy(Bitmap.Config.RGB_565, true);
            adConfig.bigBitmap = copy;
            setupImage(mediaContainer, copy);
        }

        // 添加图片到块容器
        mediaContainer.addView(bitmapImg, params);

        // 创建LOGO布局
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // The logo is added last so it is drawn above the image; logoLayout can have only one
        // parent, so calling this and setMediaViewParams on the same view makes addView throw
        // IllegalStateException.
        mediaContainer.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // 视频布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 整体布局居中
        params.gravity = Gravity.CENTER;
        // Fixed 1.6 ratio, in the same width-over-height form that setImageViewParams passes,
        // whatever the media's own size.
        mediaContainer.setRatio(1.6f);
        DebugLog.info(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 65) + 1.6f);
        // Background layers come from adConfig.bigBitmap and are added before the media view so
        // they sit below it; when it is null, setupImage may start loading the image URL.
        setupImage(mediaContainer, adConfig.bigBitmap);
        mediaContainer.addView(mediaView, params);

        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        mediaContainer.addView(logoLayout, logoParams);

        setGGLogo(logoLayout);
        if(this.templateType == 15){
            setDialog15TopLayoutParams(mediaContainer);
        }
    }
}
