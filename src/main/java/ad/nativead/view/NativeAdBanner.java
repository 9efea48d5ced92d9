/*
 * Builds a native ad banner: a frame holding a media area, a logo strip, a full-size GIF border
 * overlay and a close icon. The banner's own size and position come as integers from AdSettings.
 * getButtonText creates the container, media area and logo strip. setMediaViewParams,
 * setImageViewParams and getDesc then fill those views, so getButtonText has to run first or they
 * hit null fields.
 */
package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.android.host.app.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.xc.codec.StringDecoder;

import ad.res.lib.nativead.drawable.AdDrawables;
import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import ad.view.base.NativeAdView;
import app.toast.DensityUtil;
import ad.text.codec.bytes.ByteStrings;
import pl.droidsonroids.gif.GifImageView;

public class NativeAdBanner extends NativeAdView {

    /**
     * Root child of this view, also recorded in childViews and given to the ViewBinder builder.
     */
    public FrameLayout container;
    public AspectRatioLayout mediaView;
    public LinearLayout logoLayout;

    public NativeAdBanner(@NonNull Context context, @NonNull NativeAdData data) {
        super(context, data);
    }

    @Override
    public void getButtonText() {
        container = new FrameLayout(getContext());
        mediaView = new AspectRatioLayout(getContext());
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);

        // These ids link the views to the ViewBinder: descId points at the media area and iconId
        // at the logo strip.
        container.setId(R.id.wg9);
        mediaView.setId(R.id.nqw);
        logoLayout.setId(R.id.k78);

        addView(container);
        childViews.add(container);

        ViewBinder.Builder holderBuilder = new ViewBinder.Builder(container);
        holderBuilder.descId = R.id.nqw;
        holderBuilder.iconId = R.id.k78;
        adHolder = holderBuilder;
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // Stretches the supplied media view over the whole media area.
        this.mediaView.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Used for a still image instead of a media view; FIT_CENTER keeps the bitmap's aspect
        // ratio inside the media area.
        ImageView _imageView = new ImageView(getContext());
        _imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        _imageView.setImageBitmap(bitmap);
        mediaView.addView(_imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean getDesc() {
        // Each setting must parse as a decimal int. Otherwise parseInt throws
        // NumberFormatException before any view is added.
        int marginLeft = Integer.parseInt(AdSettings.getString(StringDecoder.decode(new byte[]{}, 29)));
        int marginTop = Integer.parseInt(AdSettings.getString(ByteStrings.toText(new byte[]{}, 30)));
        int width = Integer.parseInt(AdSettings.getString(StringDecoder.decode(new byte[]{}, 248)));
        int height = Integer.parseInt(AdSettings.getString(ByteStrings.toText(new byte[]{}, 230)));

        // padding is the margin around the close icon; size is the side of the square close icon.
        int padding = DensityUtil.dp2px(getContext(), 2.0f);
        int size = DensityUtil.dp2px(getContext(), 15.0f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width * 6 / 5);
        params.gravity = Gravity.CENTER;
        params.setMargins(padding, padding, padding, padding);
        container.addView(mediaView);

        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the logo strip to the bottom-right corner; setGGLogo then fills it.
        logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        container.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);


        // Added after the media area and logo, so the frame draws this full-size border above
        // both.
        GifImageView ivGif = new GifImageView(getContext());
        ivGif.setScaleType(ImageView.ScaleType.FIT_XY);
        ivGif.setBackgroundResource(AdDrawables.native_msg_gif_border);
        container.addView(ivGif, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // Added last, so the close icon sits above the GIF overlay and receives touches first.
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(AdDrawables.native_close);
        params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.setMargins(padding, padding, padding, padding);
        container.addView(iv, params);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Sizes the banner itself to width by height pixels, offset by the left and top margins
        // from the settings.
        FrameLayout.LayoutParams ll_params = new FrameLayout.LayoutParams(width, height);
        ll_params.topMargin = marginTop;
        ll_params.leftMargin = marginLeft;
        setLayoutParams(ll_params);
        setBackgroundColor(Color.WHITE);
        // Returns true whenever the method gets this far; a bad setting throws earlier instead.
        return true;
    }

    @Override
    public String destroy() {
        // Returns the string that ByteStrings.toText yields for this call; no views are removed or
        // released here.
        return ByteStrings.toText(new byte[]{}, 77);
    }
}
