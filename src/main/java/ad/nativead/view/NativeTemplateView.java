/*
 * Renders a native ad in one of two inflated templates (type 16 or 17). getButtonText inflates the
 * template, finds its views, fills title, description and call-to-action text, then calls
 * setViewListener to attach download, layout and close handling. setImageViewParams or
 * setMediaViewParams then fill the media area through fillMediaView and pin a logo strip to its
 * bottom-right corner. notifyAdShown reveals the close button, at once or after a delay, and
 * starts a looping pulse animation. bgBitmap holds the bitmap this view owns, and closeAd recycles
 * it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.adtemplate.app.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.textcodec.strings.StringDecoder;
import ad.support.text.codec.bytes.ByteStrings;
import ad.layer.AdContext;
import ad.sdk.model.NativeAdData;
import ad.view.base.NativeAdView;
import ad.sdk.model.ViewBinder;
import ad.sdk.model.AdData.DownloadListener;
import app.bitmap.loading.ImageLoader;
import app.config.store.DebugLog;

public class NativeTemplateView extends NativeAdView {
    /**
     * Used both as a substring start index and as a visibility value, where 0 equals View.VISIBLE.
     */
    public static final int zeroValue = 0;
    public View adContainer;
    public TextView ctaText;
    public TextView descText;
    public TextView titleText;
    public AspectRatioLayout mediaView;
    public LinearLayout logoLayout;
    public ImageView closeButton;

    /**
     * Bitmap owned by this view: either the RGB_565 copy made in setImageViewParams or the bitmap
     * delivered by a remote load; closeAd recycles it.
     */
    public Bitmap bgBitmap;
    public int layoutRes;
    /**
     * Set in getButtonText to 16 or 17; formatText applies its separator only when this is 16.
     */
    public int templateType;

    public NativeTemplateView(@NonNull Context context, @NonNull NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    /**
     * Needs adContainer, closeButton and adConfig to be set already, which getButtonText does just
     * before calling this.
     */
    private void setViewListener(TextView rTwoTextView) {
        // Registering a listener, even an empty one, makes this view clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Swaps the call-to-action label while a download runs, and only when a button text was
        // configured. Start and finish each show a fixed decoded label. Failure restores the
        // configured text. Progress is ignored.
        adConfig.mDownloadListener = new DownloadListener() {
            @Override
            public void onDownloadStarted() {
                if (!TextUtils.isEmpty(adConfig.mButtonText) && rTwoTextView != null) {
                    String text = formatText(StringDecoder.decode(new byte[]{}, 4));
                    rTwoTextView.setText(text);
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(adConfig.mButtonText) && rTwoTextView != null) {
                    String text = formatText(ByteStrings.decode(new byte[]{}, 254));
                    rTwoTextView.setText(text);
                }
            }

            @Override
            public void onDownloadFailed(int i, String s) {
                if (!TextUtils.isEmpty(adConfig.mButtonText) && rTwoTextView != null) {
                    rTwoTextView.setText((formatText(adConfig.mButtonText)));
                }
            }

            @Override
            public void onDownloadProgress(int i) {
            }
        };
        // Stretches the inner view to the container's size until it covers it.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This params object gets the container's measured size and is then assigned to
                // the inner view. Example: a 1080x600 container with a 1080x400 child gets
                // 1080x600; on the next pass the child covers it and the listener removes itself.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
                int width = adContainer.getWidth();
                int height = adContainer.getHeight();
                View view = adContainer.findViewById(R.id.q7a);
                int childWidth = view.getWidth();
                int childHeight = view.getHeight();
                if (childWidth >= width && childHeight >= height) {
                    adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
    }

    @Override
    public void closeAd() {
        super.closeAd();
        // Clearing the field after recycle keeps a second closeAd from recycling the same bitmap
        // again.
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    // In template 16, a four-character text gets a separator after its first two characters.
    public final String formatText(String text) {
        // Example in template 16: "ABCD" becomes "AB", the decoded separator, then "CD". Null,
        // empty, other lengths and template 17 come back unchanged.
        if (!TextUtils.isEmpty(text) && text.length() == 4 && templateType == 16) {
            String head = text.substring(zeroValue, 2);
            String tail = text.substring(2);
            return head + ByteStrings.decode(new byte[]{}, 131) + tail;
        } else {
            return text;
        }
    }

    @Override
    public void notifyAdShown(AdContext adContext, String s) {
        super.notifyAdShown(adContext, s);
        // The returned value is used as a delay in milliseconds; zero or less shows the close
        // button at once.
        int height = getViewHeight(adParams);
        if (height > zeroValue) {
            // Handler() binds to the calling thread's looper, so the delayed show runs on the same
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(zeroValue);
                }
            }, height);
        } else {
            closeButton.setVisibility(zeroValue);
        }
        View pulseView = adContainer.findViewById(R.id.igu);

        // Two animators on the same view each go 1 → 0.8 → 1 and repeat forever. They play
        // together, and the set's duration of 1000 ms applies to each cycle.
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator firstPulse = ObjectAnimator.ofFloat(pulseView, ByteStrings.decode(new byte[]{}, 60), 1f, 0.8f, 1f);
        ObjectAnimator secondPulse = ObjectAnimator.ofFloat(pulseView, StringDecoder.decode(new byte[]{}, 24), 1f, 0.8f, 1f);

        firstPulse.setRepeatCount(ValueAnimator.INFINITE);
        secondPulse.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.setDuration(1000);
        animatorSet.play(firstPulse).with(secondPulse);

        // The running set is kept in the inherited animator field.
        animator = animatorSet;
        animatorSet.start();
    }

    @Override
    public boolean getDesc() {
        // Fills the parent (-1 = MATCH_PARENT) with gravity 17, which is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        return true;
    }

    @Override
    public String destroy() {
        return ByteStrings.decode(new byte[]{}, 29);
    }

    @Override
    public void getButtonText() {
        // Inflates and binds the template; notifyAdShown and the media setters rely on the fields
        // assigned here.
        templateType = adParams.getStyleType();
        switch (templateType) {
            case 16:
                layoutRes = R.layout.doa;
                break;
            case 17:
                layoutRes = R.layout.b1r;

                break;
            default:
                // Unknown types fall back to template 16.
                templateType = 16;
                // For unknown types, a decoded key/value pair is written into the ad's extras.
                // initExtras is called before extras is written.
                String key = ByteStrings.decode(new byte[]{}, 164);
                String value = ByteStrings.decode(new byte[]{}, 153);
                adParams.initExtras();
                adParams.extras.put(key, value);
                layoutRes = R.layout.doa;
                break;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        // Inflated without a root, then added full width and wrap-content height, centered.
        addView(LayoutInflater.from(getContext()).inflate(layoutRes, null), layoutParams);
        setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 59)));
        ViewBinder binder = new ViewBinder(adContainer);
        binder.callToActionId = R.id.j4f;
        binder.mediaId = R.id.nqw;
        binder.logoId = R.id.k78;
        binder.titleId = R.id.ki9;
        binder.descId = R.id.rx3;
        adHolder = binder;
        adContainer = (View) findViewById(R.id.wg9);
        closeButton = (ImageView) findViewById(R.id.z);
        // The logo strip is built in code and given the binder's logo id, so the binder's logoId
        // matches it.
        logoLayout = new LinearLayout(getContext());
        titleText = (TextView) findViewById(R.id.ki9);
        mediaView = (AspectRatioLayout) findViewById(R.id.nqw);
        descText = (TextView) findViewById(R.id.rx3);
        ctaText = (TextView) findViewById(R.id.j4f);

        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.k78);
        // Container, media, call-to-action and, when present, the title go into childViews.
        childViews.add(adContainer);
        childViews.add(mediaView);
        childViews.add(ctaText);
        String description = !TextUtils.isEmpty(adConfig.mDesc) ? adConfig.mDesc : "";
        if (!TextUtils.isEmpty(description)) {
            descText.setText(description);
        } else {
            // INVISIBLE rather than GONE keeps the description's space in the layout.
            descText.setVisibility(View.INVISIBLE);
        }
        String buttonText = !TextUtils.isEmpty(adConfig.mButtonText) ? adConfig.mButtonText : StringDecoder.decode(new byte[]{}, 92);
        ctaText.setText(formatText(buttonText));
        if (titleText != null) {
            String title = !TextUtils.isEmpty(adConfig.mTitle) ? adConfig.mTitle : StringDecoder.decode(new byte[]{}, 146);
            titleText.setText(title);
            childViews.add(titleText);
        }

        setViewListener(ctaText);
        // Hidden until notifyAdShown makes it visible.
        closeButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Views added later draw on top, so each branch puts the FIT_XY overlay drawable over the
     * image view. The remote branch adds a blank image view at once and sets its bitmap only when
     * the load succeeds.
     */
    public final void fillMediaView(AspectRatioLayout parentView, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView bitmapView = createBitmapView(getContext(), bitmap);
            parentView.addView(bitmapView, new FrameLayout.LayoutParams(-1, -1));
            ImageView frameOverlay = new ImageView(getContext());
            frameOverlay.setScaleType(ImageView.ScaleType.FIT_XY);
            frameOverlay.setImageResource(R.drawable.sv0);
            parentView.addView(frameOverlay, new FrameLayout.LayoutParams(-1, -1));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView remoteImageView = createBitmapView(getContext(), null);
                parentView.addView(remoteImageView, new FrameLayout.LayoutParams(-1, -1));
                ImageView remoteOverlay = new ImageView(getContext());
                remoteOverlay.setScaleType(ImageView.ScaleType.FIT_XY);
                remoteOverlay.setImageResource(R.drawable.sv0);
                parentView.addView(remoteOverlay, new FrameLayout.LayoutParams(-1, -1));
                loadImage(imageUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String s, String s2) {
                        // With adParams null, both load callbacks only log and leave the media
                        // area as it is.
                        if (adParams == null) {
                            DebugLog.warn(StringDecoder.decode(new byte[]{}, 140), ByteStrings.decode(new byte[]{}, 192));
                        } else {
                            DebugLog.info(StringDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 160) + s2);
                            // A failed load, a null loaded bitmap and a missing URL each fall back
                            // to a solid background color on the media area.
                            parentView.setBackgroundColor(Color.parseColor(ByteStrings.decode(new byte[]{}, 188)));
                        }

                    }

                    @Override
                    public void onLoadSuccess(String s, Bitmap bitmap) {
                        if (adParams == null) {
                            DebugLog.warn(ByteStrings.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 69));
                        } else if (bitmap == null) {
                            DebugLog.info(StringDecoder.decode(new byte[]{}, 252), ByteStrings.decode(new byte[]{}, 143));
                            parentView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 235)));
                        } else {
                            DebugLog.info(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 14));
                            // The loaded bitmap becomes owned here, so closeAd will recycle it.
                            bgBitmap = bitmap;
                            remoteImageView.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                parentView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 54)));
            }

        }
        // Logged after every branch, including before an async load finishes.
        DebugLog.info(ByteStrings.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 56));
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.vf_);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;

        // The mutable RGB_565 copy fills the background through fillMediaView. The original bitmap
        // is then drawn FIT_CENTER on top, and the logo strip is added last so it stays topmost.
        bgBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        fillMediaView(mediaView, bgBitmap);
        mediaView.addView(imageView, layoutParams);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 85 is BOTTOM (80) | RIGHT (5), pinning the logo strip to the bottom-right
        // corner.
        logoParams.gravity = 85;
        mediaView.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View nativeDiv) {
        FrameLayout.LayoutParams nativeLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        nativeLayoutParams.gravity = 17;
        // Fixes the media area's ratio at 1.6, for example 1.6 wide for every 1 high.
        float ratio = 1.6f;
        mediaView.setRatio(ratio);
        DebugLog.info(ByteStrings.decode(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 6) + ratio);

        // A null bigBitmap sends fillMediaView to the URL or background-color path.
        fillMediaView(mediaView, adConfig.bigBitmap);
        // A ConstraintLayout is added with its own or default layout params. Any other view is
        // stretched to fill and centered.
        if (nativeDiv instanceof ConstraintLayout) mediaView.addView(nativeDiv);
        else mediaView.addView(nativeDiv, nativeLayoutParams);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 85;
        mediaView.addView(logoLayout, layoutParams);
        setGGLogo(logoLayout);
    }
}
