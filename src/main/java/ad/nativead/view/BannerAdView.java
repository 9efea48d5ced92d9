/*
 * Builds and positions a banner ad view. getButtonText runs first: it creates the container, media
 * layout, frame and buttons, wires click listeners and stores the template name in type. getDesc
 * reads these fields, takes width, height, x and y from the ad data and sizes the view by type. It
 * can clamp the size, write it back to the ad data and restyle the frame. setImageViewParams and
 * setMediaViewParams then place a bitmap or a supplied view inside the media layout.
 */
package ad.nativead.view;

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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.android.nativead.app.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.xc.text.StringDecoder;

import ad.layer.AdLayerManager;
import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import ad.sdk.util.WidthLayoutListener;
import ad.view.base.NativeAdView;
import app.config.store.ConfigLoader;
import app.config.store.DebugLog;
import app.config.store.ScreenSize;
import app.config2.BannerConfig;
import app.toast.DensityUtil;
import common.log.LogAppender;
import common.strings.ByteStrings;

/**
 * Banner ad view
 */
public class BannerAdView extends NativeAdView {

    /**
     * Host layout for the ad's image or media view; both setters add their child here.
     */
    public AspectRatioLayout mediaView;
    /**
     * Set from the template name in getButtonText; getDesc may overwrite it in its positioning
     * branch.
     */
    public String type;
    public ViewGroup container;
    public ImageView closeButton;
    public ImageView iconView;
    /**
     * Left unset, along with closeButton and iconView, when getButtonText takes its bare-layout
     * branch.
     */
    public RelativeLayout frame;

    public String logTag = ByteStrings.decode(new byte[]{}, 25);

    public BannerAdView(@NonNull Context context, NativeAdData adParams) {
        super(context, adParams);
    }

    /**
     * Only returns the ad data's template name.
     */
    @Override
    public String destroy() {
        return adParams.getTemplateName();
    }

    @Override
    public boolean getDesc() {
        ScreenSize screenSize = ConfigLoader.load(AdLayerManager.getInstance2().getApplication());
        // These parses sit outside the try, so a non-numeric value throws NumberFormatException to
        // the caller instead of reaching showToast.
        int adWidth = Integer.parseInt(adParams.getParam(ByteStrings.decode(new byte[]{}, 241)));
        int adHeight = Integer.parseInt(adParams.getParam(StringDecoder.decode(new byte[]{}, 239)));
        int x = Integer.parseInt(adParams.getParam(ByteStrings.decode(new byte[]{}, 160)));
        int y = Integer.parseInt(adParams.getParam(StringDecoder.decode(new byte[]{}, 242)));

        // Default params that each type branch adjusts or replaces before they are applied.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        StringBuilder logBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 228));
        LogAppender.logAdData(adParams, logBuilder, logTag);

        try {
            // 模版名称
            String template_name = TextUtils.isEmpty(adParams.getStyle()) ? "" : adParams.getStyle().toLowerCase();

            String currentType = this.type;
            if (currentType.equals(ByteStrings.decode(new byte[]{}, 6))) {
                int padding = DensityUtil.dpToPx(getContext(), 10.0F);
                containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 193)));

                // Makes the frame square, with each side equal to the screen height.
                if (TextUtils.equals(template_name, ByteStrings.decode(new byte[]{}, 92))) {
                    ViewGroup.LayoutParams rlParams = frame.getLayoutParams();
                    rlParams.height = rlParams.width = screenSize.getHeight();
                    frame.setLayoutParams(rlParams);
                }

                // Two templates get a padded, framed look; BannerConfig's padding level 0 shows
                // the icon, other levels show the close holder and button.
                if (TextUtils.equals(template_name, ByteStrings.decode(new byte[]{}, 122)) ||
                        TextUtils.equals(template_name, ByteStrings.decode(new byte[]{}, 206))) {
                    frame.setPadding(padding, padding, padding, padding);
                    frame.setBackgroundResource(R.drawable.banner_frame_bg);

                    if (BannerConfig.getInstance().getPaddingLevel() == 0) {
                        iconView.setVisibility(View.VISIBLE);
                    } else {
                        container.findViewById(R.id.banner_close_holder).setVisibility(VISIBLE);
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }

            } else if (currentType.equals(ByteStrings.decode(new byte[]{}, 245))) {
                // Replaces the defaults with fresh params so the container is centred at its
                // wrapped size.
                containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                containerParams.gravity = Gravity.CENTER;

            } else {
                this.type = ByteStrings.decode(new byte[]{}, 250);
                // The width is checked against y plus height. Screen width 1080, height 1920, y
                // 900 and ad height 300 give 1200 over 1080, so adWidth becomes 180 and x becomes
                // (1920 − 180) / 2 = 870.
                if ((y + adHeight) > screenSize.getWidth()) {
                    adWidth = screenSize.getWidth() - y;
                    x = (screenSize.getHeight() - adWidth) / 2;
                } else if (y > screenSize.getWidth()) {
                    // Reports through showToast and returns false without applying any layout
                    // params.
                    adParams.showToast(ByteStrings.decode(new byte[]{}, 218), ByteStrings.decode(new byte[]{}, 62), "", "");
                    return false;
                }
                containerParams.width = adWidth;
                containerParams.topMargin = y;
                containerParams.leftMargin = x;

                // Height becomes 90% of the width, truncated: 180 gives 162, applied to both the
                // container and this view.
                if (TextUtils.equals(template_name, StringDecoder.decode(new byte[]{}, 230))) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
                    containerParams.height = lp.height = (int) (adWidth * 0.9);
                    container.setLayoutParams(lp);
                }

                // Writes the adjusted width, height and position back into the ad data as strings
                // for later readers.
                adParams.putParam(StringDecoder.decode(new byte[]{}, 209), "" + adWidth);
                adParams.putParam(ByteStrings.decode(new byte[]{}, 156), "" + adHeight);
                adParams.putParam(StringDecoder.decode(new byte[]{}, 128), "" + x);
                adParams.putParam(StringDecoder.decode(new byte[]{}, 244), "" + y);

                // Three templates get a 5dp padded frame with background and a visible icon.
                if (TextUtils.equals(template_name, ByteStrings.decode(new byte[]{}, 163)) ||
                        TextUtils.equals(template_name, ByteStrings.decode(new byte[]{}, 103)) ||
                        TextUtils.equals(template_name, ByteStrings.decode(new byte[]{}, 138))) {
                    int padding = DensityUtil.dpToPx(getContext(), 5.0F);
                    frame.setPadding(padding, padding, padding, padding);
                    frame.setBackgroundResource(R.drawable.banner_frame_bg);

                    iconView.setVisibility(View.VISIBLE);
                }

                // The media layout fills the width that containerParams gives this view.
                ViewGroup.LayoutParams vgParams = mediaView.getLayoutParams();
                vgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaView.setLayoutParams(vgParams);
            }

            setLayoutParams(containerParams);
            return true;
        } catch (Exception e) {
            // Any exception in the branches is shown through showToast and logged with the ad id,
            // and the method returns false.
            adParams.showToast(ByteStrings.decode(new byte[]{}, 162), ByteStrings.decode(new byte[]{}, 65), "", "");
            DebugLog.error(logTag, StringDecoder.decode(new byte[]{}, 121) + adParams.getAdId() + ByteStrings.decode(new byte[]{}, 35), e);
            return false;
        }
    }

    /**
     * Builds the view tree and listeners; it sets no button text and must run before getDesc,
     * which reads type and the views created here.
     */
    @Override
    public void getButtonText() {
        FrameLayout.LayoutParams params;
        type = adParams.getTemplateName();
        // One template name gets a plain white FrameLayout holding a new AspectRatioLayout, with
        // no frame, close button or icon.
        if (TextUtils.equals(type, ByteStrings.decode(new byte[]{}, 23))) {
            container = new FrameLayout(getContext());
            container.setBackgroundColor(Color.WHITE);
            mediaView = new AspectRatioLayout(getContext());
            container.addView(mediaView);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // A null root means the layout's root attributes are ignored; the params passed to
            // addView below decide its size.
            container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.banner_ad, null);
            frame = (RelativeLayout) container.findViewById(R.id.banner_frame);
            mediaView = (AspectRatioLayout) container.findViewById(R.id.banner_media);
            closeButton = (ImageView) container.findViewById(R.id.banner_close);

            iconView = (ImageView) container.findViewById(R.id.banner_icon);

            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The binder points its desc id at the media layout and becomes this view's adHolder.
        ViewBinder binder = new ViewBinder(container);
        binder.descId = R.id.banner_media;
        adHolder = binder;

        // Both null checks cover the bare-layout branch, which creates neither view.
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener2(this));
        }

        if (iconView != null) {
            iconView.setOnClickListener(new CloseAdClickListener(this));
        }

        setOnClickListener(new PlaceholderClickListener(this));

        // frame is added as it stands, so it is still unset in the bare-layout branch.
        childViews.add(frame);
        childViews.add(mediaView);
        params.gravity = Gravity.CENTER;
        addView(container, params);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);

        FrameLayout.LayoutParams gp = new FrameLayout.LayoutParams(-1, -2);
        gp.gravity = Gravity.CENTER;
        mediaView.addView(imageView, gp);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams gp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gp.gravity = Gravity.CENTER;
        this.mediaView.addView(mediaView, gp);
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new WidthLayoutListener(mediaView));
    }
}
