/*
 * Renders a native ad as a banner inflated from a layout resource, with a media area, a close
 * button and an animated background image. getButtonText builds the views and registers their ids
 * with a ViewBinder builder. getDesc then sizes the ad, the close button and the background image,
 * and widens a host layer to fit, so getButtonText must run first or the close button and image
 * fields are still null. closeAd writes back the layer width that getDesc saved, then hands off to
 * the base class.
 */
package ad.nativead.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.android.host.app.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.shell.codec.StringDecoder;

import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import ad.view.base.NativeAdView;
import ad.layer.AdLayerManager;
import app.feed.callback.DimenUtils;
import com.bumptech.glide.Glide;
import ad.resources.assets.images.raw.AdAssets;

public class InflatedNativeAd extends NativeAdView {

    public View inflatedView;
    public AspectRatioLayout videoView;

    public ImageView closeButton,logoImage;

    /**
     * Layer width captured by getDesc just before it widens the layer. It stays 0 when no widening
     * happened, and closeAd only writes back a positive value.
     */
    public int savedWidth;

    public InflatedNativeAd(@NonNull Context context, NativeAdData data) {
        super(context, data);
    }

    @Override
    public void closeAd() {
        ViewGroup view = AdLayerManager.getInstance2().getLayer(StringDecoder.decode(new byte[]{}, 212));
        if(view!=null&&savedWidth>0){
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width=savedWidth;
            view.setLayoutParams(layoutParams);
        }
        super.closeAd();
    }

    @Override
    public boolean  getDesc() {
        int style = AdSettings.getStyle();

        // The base unit is the ad height: 50dp by default, 80dp for style 7 and 100dp for style 8,
        // converted to pixels. The width is always six times it. Example at 2x density with style
        // 7: height 160px, width 960px, close button 40px tall.
        int width_6p1 = DimenUtils.toPx(getContext(), 50.0F);


        ViewGroup.LayoutParams closeBtnLayout = closeButton.getLayoutParams();
        if(style==7) {
            width_6p1 = DimenUtils.toPx(getContext(), 80.0F);
            closeBtnLayout.height = width_6p1 / 4;
            closeButton.setLayoutParams(closeBtnLayout);
        }else if(style==8) {
            width_6p1 = DimenUtils.toPx(getContext(), 100.0F);
            // Style 8 makes the close button a fifth of the height rather than a quarter; other
            // styles keep the button's layout height.
            closeBtnLayout.height = width_6p1 / 5;
            closeButton.setLayoutParams(closeBtnLayout);
        }
        int width_6= width_6p1*6;

        // The ad is centred horizontally in a FrameLayout parent at a 6:1 width-to-height ratio.
        FrameLayout.LayoutParams layoutParams= new FrameLayout.LayoutParams(width_6,width_6p1);
        layoutParams.gravity= Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);

        ViewGroup.LayoutParams closeImageLayout = logoImage.getLayoutParams();
        // The background image gets exactly the ad's own size, so the animation covers the whole
        // ad.
        closeImageLayout.width=width_6;
        closeImageLayout.height=width_6p1;
        logoImage.setLayoutParams(closeImageLayout);


        // widen the host layer if the ad is wider; the old width is restored in closeAd
        ViewGroup view = AdLayerManager.getInstance2().getLayer(StringDecoder.decode(new byte[]{}, 76));
        if(view!=null){
            ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
            // Only a wider ad changes the layer; a layer already wide enough keeps its width, and
            // savedWidth keeps its previous value.
            if(width_6>layoutParams1.width){
                savedWidth = layoutParams1.width;
                layoutParams1.width=width_6;
                view.setLayoutParams(layoutParams1);
            }
        }
        return true;
    }

    @Override
    public String destroy() {
        // Only returns a decoded string; no views are released here.
        return StringDecoder.decode(new byte[]{}, 17);
    }

    @Override
    public void getButtonText() {
        // Inflated without a parent, so the root's layout attributes in the XML are dropped and
        // addView applies default params instead.
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.ad_native_banner, null);
        addView(inflatedView);

        videoView = (AspectRatioLayout) inflatedView.findViewById(R.id.ad_media);
        closeButton = inflatedView.findViewById(R.id.ad_close);
        LinearLayout logoContainer = inflatedView.findViewById(R.id.ad_logo);
        logoImage = inflatedView.findViewById(R.id.ad_gif_background);


        // The binder looks views up by id under inflatedView: the media area is registered as the
        // description view and the logo container as the icon.
        ViewBinder.Builder builder = new ViewBinder.Builder(inflatedView);
        builder.descId = R.id.ad_media;
        builder.iconId = R.id.ad_logo;
        adHolder = builder;

        // The media area is held to a 1.6 width-to-height ratio and flagged for landscape.
        videoView.setRatio(1.6f);
        videoView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Glide.with(getContext()).load(AdAssets.native_msg_gif_bg).into(logoImage);
        setGGLogo(logoContainer);
        // Both the inflated root and the media area are recorded in the base class's child list.
        childViews.add(inflatedView);
        childViews.add(videoView);

        // Tapping close runs this class's closeAd, so the layer width is restored before the base
        // close logic.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds another image to the media area: its width wraps the bitmap, its height
        // fills the area, and it is scaled to fit.
        ImageView ivImage = new ImageView(getContext());
        ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivImage.setImageBitmap(bitmap);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.addView(ivImage,lp);
    }

    @Override
    public void setMediaViewParams(View container) {
        // The supplied view fills the media area in both directions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.addView(container,lp);
    }

}
