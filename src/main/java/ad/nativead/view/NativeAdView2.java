/*
 * Builds a native ad view in one of seven layouts and places it on screen using numeric settings
 * from adParams. getButtonText picks the layout from the style type, records the screen size,
 * inflates and binds the content, starts the icon load and hides the close button. getDesc reads
 * the fields getButtonText sets, so getButtonText must run first. getDesc then sizes and positions
 * the ad, scales text and button for the style, and writes the final geometry back into adParams.
 * setImageViewParams and setMediaViewParams fill the media area through fillMediaView,
 * notifyAdShown reveals the close button, and closeAd recycles mainBitmap.
 */
package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import com.adsdk.bridge.widget.AspectRatioLayout;
import com.android.adhost.app.R;
import com.xc.strings.StringDecoder;

import com.bumptech.glide.Glide;
import ad.res.lib.assets.LibResources;
import ad.layer.AdContext;
import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import ad.view.base.NativeAdView;
import app.toast.DensityUtil;
import app.bitmap.loading.ImageLoader.LoadListener;
import app.config.store.DebugLog;
import ad.text.codec.impl.core.TextDecoder;

public class NativeAdView2 extends NativeAdView {
    public static final int DEFAULT_STATE = 0;
    public TextView descText;
    /**
     * Ad height in pixels. getDesc starts it equal to adWidth, so the ad is square unless style 1
     * or 3 changes it.
     */
    public int adHeight;
    public TextView ctaButton;
    public ViewGroup contentView;
    public int adWidth;
    public AspectRatioLayout mediaView;
    public int layoutId;
    /**
     * Always 0 to 6 after getButtonText, because any other value from adParams is reset to 0
     * there.
     */
    public int styleType;
    public ImageView closeButton;
    public ImageView iconView;
    /**
     * Screen size in pixels, read in getButtonText. getDesc clamps against it and uses it as the
     * full-screen size for style 1.
     */
    public int screenHeight;
    public int leftMargin;
    public TextView titleView;
    public int screenWidth;
    public LinearLayout logoContainer;
    /**
     * Bitmap this view owns and recycles in closeAd. It is set either to the copy made in
     * setImageViewParams or to a bitmap loaded by URL in fillMediaView.
     */
    public Bitmap mainBitmap;
    public int topMargin;

    public NativeAdView2(@NonNull Context context, @NonNull NativeAdData baseAdData) {
        super(context, baseAdData);
    }

    @Override
    public void closeAd() {
        // Logs the placement id before the base class closes the ad.
        DebugLog.warn(TextDecoder.decode(new byte[]{}, 69), TextDecoder.decode(new byte[]{}, 127) + adParams.getPlacementId());
        super.closeAd();
        // Recycling happens after super.closeAd. The isRecycled check and the nulling make
        // repeated calls harmless.
        if (mainBitmap != null && !mainBitmap.isRecycled()) {
            mainBitmap.recycle();
            mainBitmap = null;
        }
    }

    @Override
    public void notifyAdShown(AdContext adRender, String str) {
        super.notifyAdShown(adRender, str);
        // The close button stays invisible from getButtonText until this runs. A positive delay
        // postpones showing it, and zero or a negative value shows it at once.
        final int showDelay = getShowDelay(adParams);
        if (showDelay > 0) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, normally the UI thread. The runnable is not removed if the ad
            // closes first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(VISIBLE);
                }
            }, showDelay);
        } else {
            closeButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean getDesc() {
        try {
            DebugLog.info(StringDecoder.decode(new byte[]{}, 143), TextDecoder.decode(new byte[]{}, 82) + adParams.getPlacementId());
            // All three settings go through Integer.parseInt. A missing or non-numeric value
            // throws, which lands in the catch below: the error is reported and the method returns
            // false.
            this.adWidth = Integer.parseInt(adParams.getSetting(TextDecoder.decode(new byte[]{}, 217)));
            this.leftMargin = Integer.parseInt(adParams.getSetting(TextDecoder.decode(new byte[]{}, 175)));
            this.topMargin = Integer.parseInt(adParams.getSetting(TextDecoder.decode(new byte[]{}, 43)));
            // If the ad would run past the bottom edge, its width shrinks to fit and it is centred
            // horizontally. Example: screen 1080x1920, topMargin 1000, adWidth 1000. The sum 2000
            // exceeds 1920, so adWidth becomes 920 and leftMargin becomes (1080-920)/2 = 80.
            if (this.adWidth + this.topMargin > this.screenHeight) {
                this.adWidth = this.screenHeight - this.topMargin;
                this.leftMargin = (this.screenWidth - this.adWidth) / 2;
            } else if (this.topMargin > this.screenHeight) {
                adParams.reportError(StringDecoder.decode(new byte[]{}, 99), TextDecoder.decode(new byte[]{}, 147), "", "");
                this.adReady = false;
                return false;
            }
            this.adHeight = this.adWidth;
            // The params start square at the configured margins. Some style branches below
            // overwrite them before setLayoutParams applies them.
            FrameLayout.LayoutParams relativeLayoutParams = new FrameLayout.LayoutParams(this.adWidth, this.adHeight);
            relativeLayoutParams.topMargin = this.topMargin;
            relativeLayoutParams.leftMargin = this.leftMargin;
            if (this.styleType > 3 && this.styleType < 7) {
                // Styles 4 to 6 size the call-to-action button from the ad width
                ViewGroup.LayoutParams layoutParams = this.ctaButton.getLayoutParams();
                // The button's current layout size is the starting point. Style 5 keeps its width
                // and only picks a new height cap.
                int i = layoutParams.width;
                int i2 = layoutParams.height;
                if (this.styleType == 4) {
                    // Example for style 4 with adWidth 700: the width is 300 and the height cap is
                    // 133, both by integer division.
                    i = (this.adWidth * 3) / 7;
                    i2 = (i * 4) / 9;
                } else if (this.styleType == 5) {
                    i2 = this.adHeight / 6;
                } else if (this.styleType == 6) {
                    try {
                        // If the media view's parent does not give it RelativeLayout params, the
                        // cast fails. That failure is caught here, so the button sizing below
                        // still runs.
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.mediaView.getLayoutParams();
                        layoutParams2.topMargin = this.adHeight / 20;
                        this.mediaView.setLayoutParams(layoutParams2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i = (this.adWidth * 3) / 7;
                    i2 = (i * 4) / 9;
                }
                // The button height only ever shrinks to the computed value, while the width is
                // always replaced.
                if (layoutParams.height > i2) {
                    layoutParams.height = i2;
                }
                layoutParams.width = i;
                // The text size comes from two fifths of the final button height. It is capped at
                // 18 for the button, while the description gets the uncapped value and the title 5
                // more.
                float dpToPx = DensityUtil.dpToPx(getContext(), (layoutParams.height * 2) / 5);
                this.ctaButton.setTextSize(dpToPx > 18.0f ? 18.0f : dpToPx);
                this.ctaButton.setLayoutParams(layoutParams);
                this.descText.setTextSize(dpToPx);
                TextView textView = (TextView) this.contentView.findViewById(R.id.ki9);
                if (textView != null) {
                    textView.setTextSize(dpToPx + 5.0f);
                }
            } else if (this.styleType == 1) {
                // A value of -1 is MATCH_PARENT. Style 1 fills the screen from the top-left, and
                // the fields are reset so the values written back to adParams describe the full
                // screen.
                relativeLayoutParams.width = -1;
                relativeLayoutParams.height = -1;
                relativeLayoutParams.topMargin = 0;
                relativeLayoutParams.leftMargin = 0;
                this.adWidth = this.screenWidth;
                this.adHeight = this.screenHeight;
                this.leftMargin = 0;
                this.topMargin = 0;
                // Gives the media area a 16:9 ratio.
                this.mediaView.setRatio(1.7777777777777777f);
            } else if (this.styleType == 3) {
                // Style 3 is a 4:3 landscape box. For example, width 720 gives height 540.
                relativeLayoutParams.height = (relativeLayoutParams.width * 3) / 4;
                this.adHeight = relativeLayoutParams.height;
                if (this.titleView != null) {
                    // Unit 0 is pixels, so the text scales with the ad width. At 720 the title is
                    // 40 px and the description 33 px.
                    this.titleView.setTextSize(0, (this.adWidth * 40) / 720);
                }
                if (this.descText != null) {
                    this.descText.setTextSize(0, (this.adWidth * 33) / 720);
                }
                if (this.ctaButton != null) {
                    ViewGroup.LayoutParams layoutParams = this.ctaButton.getLayoutParams();
                    // The button is half the ad width, and its height follows a 598:110 ratio. For
                    // example, width 720 gives a 360x132 button.
                    layoutParams.width = this.adWidth / 2;
                    layoutParams.height = (this.adWidth * 110) / 598;
                    this.ctaButton.setTextSize((DensityUtil.dpToPx(getContext(), this.adWidth * 110.0f / 598.0f) * 4) / 10);
                    this.ctaButton.setLayoutParams(layoutParams);
                }
                // Styles 3 and 0 load an animated border drawable into the ck2 view. The layouts
                // for these styles are expected to contain that view.
                Glide.with(getContext()).load(LibResources.Drawables.native_msg_gif_border).into((ImageView) this.contentView.findViewById(R.id.ck2));
            } else if (this.styleType != 2) {
                if (this.titleView != null) {
                    this.titleView.setTextSize(0, (this.adWidth * 30) / 720);
                }
                if (this.descText != null) {
                    this.descText.setTextSize(0, (this.adWidth * 33) / 720);
                }
                if (this.iconView != null) {
                    ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
                    // The icon is a square of 54/720 of the ad width. For example, width 720 gives
                    // a 54 px square.
                    layoutParams.height = layoutParams.width = this.adWidth * 18 * 3 / 720;
                    this.iconView.setLayoutParams(layoutParams);
                }
                if (this.ctaButton != null) {
                    ViewGroup.LayoutParams layoutParams = this.ctaButton.getLayoutParams();
                    layoutParams.width = this.adWidth / 2;
                    layoutParams.height = (this.adWidth * 110) / 598;
                    this.ctaButton.setTextSize((DensityUtil.dpToPx(getContext(), this.adWidth * 110.0f / 598.0f) * 4) / 10);
                    this.ctaButton.setLayoutParams(layoutParams);
                }
                Glide.with(getContext()).load(LibResources.Drawables.native_msg_gif_border).into((ImageView) this.contentView.findViewById(R.id.ck2));
            }
            setLayoutParams(relativeLayoutParams);
            // The final width, height and margins are written back as strings after any clamping
            // or the style 1 override.
            adParams.putValue(StringDecoder.decode(new byte[]{}, 53), this.adWidth + "");
            adParams.putValue(TextDecoder.decode(new byte[]{}, 58), this.adHeight + "");
            adParams.putValue(StringDecoder.decode(new byte[]{}, 82), this.leftMargin + "");
            adParams.putValue(TextDecoder.decode(new byte[]{}, 213), this.topMargin + "");
            return true;
        } catch (Exception e3) {
            adParams.reportError(StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 255), "", "");
            DebugLog.error(StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 12) + adParams.getPlacementId() + StringDecoder.decode(new byte[]{}, 216), e3);
            return false;
        }
    }

    @Override
    public String destroy() {
        return StringDecoder.decode(new byte[]{}, 36);
    }

    @Override
    public void getButtonText() {
        // Each style value selects one inflated layout, and the remaining setup depends on which
        // views that layout contains.
        this.styleType = adParams.getStyleType();
        switch (this.styleType) {
            case 0:
                this.layoutId = R.layout.faq;
                break;
            case 1:
                this.layoutId = R.layout.uwz;
                break;
            case 2:
                this.layoutId = R.layout.l72;
                break;
            case 3:
                this.layoutId = R.layout.lvv;
                break;
            case 4:
                this.layoutId = R.layout.v23;
                break;
            case 5:
                this.layoutId = R.layout.xxw;
                break;
            case 6:
                this.layoutId = R.layout.v64;
                break;
            default:
                this.styleType = 0;
                this.layoutId = R.layout.faq;
                break;
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, 116));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Captures the display size in pixels. getDesc later uses it to clamp the ad.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        // The layout is inflated without a parent. It is attached at the end of this method, after
        // all views are bound.
        this.contentView = (ViewGroup) LayoutInflater.from(getContext()).inflate(this.layoutId, null);
        // closeButton and mediaView are used without null checks. The title, description, button
        // and icon views are treated as optional per layout.
        this.closeButton = (ImageView) this.contentView.findViewById(R.id.z);
        this.mediaView = (AspectRatioLayout) this.contentView.findViewById(R.id.nqw);
        this.descText = (TextView) this.contentView.findViewById(R.id.rx3);
        this.ctaButton = (TextView) this.contentView.findViewById(R.id.j4f);
        this.iconView = (ImageView) this.contentView.findViewById(R.id.b19);
        this.titleView = (TextView) this.contentView.findViewById(R.id.ki9);
        this.logoContainer = (LinearLayout) this.contentView.findViewById(R.id.k78);
        View findViewById = this.contentView.findViewById(R.id.wg9);
        // The binder is stored in adHolder first, so the optional views below can add their ids to
        // it as they are found.
        ViewBinder.Builder builder = new ViewBinder.Builder(this.contentView);
        builder.descId = R.id.nqw;
        builder.iconId = R.id.k78;
        this.adHolder = builder;
        if (this.iconView != null) {
            builder.mediaViewId = this.iconView.getId();
        }
        this.mediaView.setScreenOrientation(1);
        // The wg9 view, the media view and, if present, the button are collected in childViews for
        // the base class.
        this.childViews.add(findViewById);
        this.childViews.add(this.mediaView);
        if (this.iconView != null && !TextUtils.isEmpty(this.adData.mIconUrl)) {
            loadImage(this.adData.mIconUrl, new LoadListener() {
                @Override
                public void onLoadSuccess(String str, Bitmap bitmap) {
                    // The result is dropped if adParams has been cleared by the time the async
                    // load returns.
                    if (NativeAdView2.this.adParams == null) {
                        DebugLog.warn(StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 45));
                        return;
                    }
                    NativeAdView2.this.cachedBitmap = bitmap;
                    NativeAdView2.this.iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFail(String str, String str2) {
                }
            });
        }
        // An empty title falls back to a fixed default, and an empty button text also gets a
        // default. An empty description stays empty here.
        String str = TextUtils.isEmpty(this.adData.mTitle) ? TextDecoder.decode(new byte[]{}, 228) : this.adData.mTitle;
        String str2 = TextUtils.isEmpty(this.adData.mDesc) ? "" : this.adData.mDesc;
        String str3 = TextUtils.isEmpty(this.adData.mButtonText) ? TextDecoder.decode(new byte[]{}, 202) : this.adData.mButtonText;
        if (this.titleView != null) {
            this.titleView.setText(str);
            this.adHolder.logoId = this.titleView.getId();
        }
        // The description shows only if a title or description exists, and it falls back to the
        // title. Example: title "A" with an empty description shows "A" in both views.
        if (!(TextUtils.isEmpty(str2) && TextUtils.isEmpty(str))) {
            if (TextUtils.isEmpty(str2)) {
                str2 = str;
            }
            if (this.descText != null) {
                this.descText.setVisibility(VISIBLE);
                this.descText.setText(str2);
                this.adHolder.callToActionId = this.descText.getId();
            }
        }
        if (this.ctaButton != null) {
            this.childViews.add(this.ctaButton);
            this.ctaButton.setText(str3);
            this.adHolder.titleId = R.id.j4f;
        }
        // Hidden until notifyAdShown makes it visible.
        this.closeButton.setVisibility(INVISIBLE);
        setOnClickListener(new EmptyClickListener(this));
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        if (this.ctaButton != null) {
            setDownloadListener(this.ctaButton);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // Gravity 17 is CENTER, so the content sits centred inside this view at full size.
        layoutParams.gravity = 17;
        addView(this.contentView, layoutParams);
    }

    public final void fillMediaView(final AspectRatioLayout aspectRatioLayout, Bitmap bitmap) {
        // With a bitmap, it is shown centre-cropped, and the sv0 drawable is stretched on top of
        // it as a second layer.
        if (bitmap != null) {
            bitmap.getWidth();
            bitmap.getHeight();
            ImageView createBitmapView = createBitmapView(getContext(), bitmap);
            createBitmapView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            aspectRatioLayout.addView(createBitmapView, new FrameLayout.LayoutParams(-1, -1));
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.sv0);
            aspectRatioLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            // Without a bitmap, an empty image view and the sv0 overlay are added right away, and
            // the image fills in later. When there is no URL, or loading fails or returns null, a
            // background colour is set instead.
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView createBitmapView2 = createBitmapView(getContext(), null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.gravity = 17;
                aspectRatioLayout.addView(createBitmapView2, layoutParams);
                ImageView imageView2 = new ImageView(getContext());
                imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView2.setImageResource(R.drawable.sv0);
                aspectRatioLayout.addView(imageView2, new FrameLayout.LayoutParams(-1, -1));
                loadImage(imageUrl, new LoadListener() {
                    @Override
                    public void onLoadFail(String str, String str2) {
                        if (NativeAdView2.this.adParams == null) {
                            DebugLog.warn(TextDecoder.decode(new byte[]{}, 205), TextDecoder.decode(new byte[]{}, 69));
                            return;
                        }
                        DebugLog.info(TextDecoder.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 23) + str2);
                        aspectRatioLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 38)));
                    }

                    @Override
                    public void onLoadSuccess(String str, Bitmap bitmap) {
                        if (NativeAdView2.this.adParams == null) {
                            DebugLog.warn(TextDecoder.decode(new byte[]{}, 156), TextDecoder.decode(new byte[]{}, 201));
                        } else if (bitmap == null) {
                            DebugLog.info(StringDecoder.decode(new byte[]{}, 227), TextDecoder.decode(new byte[]{}, 36));
                            aspectRatioLayout.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 114)));
                        } else {
                            DebugLog.info(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 37));
                            // Storing the loaded bitmap lets closeAd recycle it.
                            NativeAdView2.this.mainBitmap = bitmap;
                            createBitmapView2.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                aspectRatioLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 105)));
            }
        }
        DebugLog.info(StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 147));
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.vf_);
        // Images under 150 px in either dimension keep their own pixel size instead of being
        // scaled to fill. For example, a 120x300 bitmap gets 120x300 params, centred.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        if (width < 150.0f || height < 150.0f) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        DebugLog.info(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 17) + this.styleType + TextDecoder.decode(new byte[]{}, 110) + this.mediaView.getRatio());
        // The RGB_565 copy becomes mainBitmap and forms the cropped backdrop. The original bitmap
        // is shown fit-centred on top and is not recycled by closeAd. If the copy fails,
        // Bitmap.copy returns null, so fillMediaView takes its URL path.
        this.mainBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        fillMediaView(this.mediaView, this.mainBitmap);
        this.mediaView.addView(imageView, layoutParams);
        setGGLogo(this.logoContainer);
    }

    @Override
    public void setMediaViewParams(View view) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        // If bigBitmap is null, fillMediaView loads from the image URL. The given view is then
        // laid over it at full width and its own height, centred.
        fillMediaView(this.mediaView, this.adData.bigBitmap);
        this.mediaView.addView(view, layoutParams);
        setGGLogo(this.logoContainer);
    }
}
