/*
 * Abstract view for native ads that gathers the ad's creative, binds it to views and reports the
 * show. setAdResources picks the creative in order: the config's media view, an already held big
 * bitmap, then an image downloaded from getImageUrl. Once the creative is ready, attachAdView
 * registers the bound views with adConfig and notifyAdShown reports the show and attaches the
 * view. The inherited adConfig, adParams, resourcesLoaded, binderBuilder and childViews fields
 * carry state between these steps. Failures go to adParams.reportFailure when the id is not -1,
 * otherwise to AdAgent.reportError.
 */
package ad.view.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.adhost.app.R;
import com.xc.codec.StringDecoder;

import ad.layer.AdAgent;
import ad.layer.AdContext;
import ad.layer.AdLayerManager;
import ad.sdk.model.AdData;
import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import app.bitmap.loading.ImageLoader;
import app.bitmap.loading.ImageLoader.LoadListener;
import app.config.store.DebugLog;
import app.toast.DensityUtil;
import util.text.append.StringAppender;
import util.text.cipher.StringCipher;

public abstract class NativeAdView extends BaseAdView {

    public NativeAdView(@NonNull Context context, NativeAdData nativeAd) {
        this(context, null, nativeAd);
    }
	
    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData nativeAd) {
        this(context, attrs, 0, nativeAd);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData nativeAd) {
        super(context, attrs, defStyleAttr, nativeAd);
    }

    /**
     * Returns the first non-empty image URL, or the icon URL if there is none.
     */
    public String getImageUrl() {
        // A null config gives null. The icon URL is returned when the image list is null or empty,
        // or when every entry is empty. For example, ["", "b.jpg"] gives "b.jpg", while [""] falls
        // back to mIconUrl.
        if (this.adConfig != null) {
            if (this.adConfig.mImageList != null && this.adConfig.mImageList.size() > 0) {
                for (String image : this.adConfig.mImageList) {
                    if (!TextUtils.isEmpty(image)) {
                        return image;
                    }
                }
            }
            return this.adConfig.mIconUrl;
        }
        return null;
    }

    /**
     * Download pictures
     */
    public void loadImage(String imageUrl, LoadListener loadListener) {
    	// Download and decoding are left to the shared ImageLoader, which reports the outcome
    	// through the given listener.
    	ImageLoader.shared().load(getContext(), imageUrl, loadListener);
    }

    /**
     * Reports the show to the ad agent and attaches this view.
     */
    public void notifyAdShown(AdContext context, String tag) {
        // With a null adParams no show or error is reported, but the view is still attached below.
        if (this.adParams != null) {

            this.adParams.release();

            adParams.release();
            adParams.prepare();
            // The id is read after prepare. An id of -1 is treated as no fill and reported with
            // NO_FILL instead of calling showNative.
            if (this.adParams.getId() != -1) {
                this.adParams.showNative();
            } else {
                AdAgent.reportError(this.adParams.getText(StringDecoder.decode(new byte[]{}, 133)), AdAgent.AdErrorCode.NO_FILL,
                        this.adParams.getRequest());
            }
        }
        // With a context, the view is added under the tag; otherwise the layer manager attaches
        // it. Exceptions are logged rather than thrown, so a failed attach leaves the ad unshown
        // without breaking the caller.
        try {
            if (context != null) {
                context.addView(this, tag);
            } else {
                AdLayerManager.getInstance2().attachView(this, tag);
            }
        } catch (Exception e) {
            // Failed to attach ad
            DebugLog.error(StringCipher.decode(new byte[]{}, 122), StringCipher.decode(new byte[]{}, 141), e);
        }
    }

    /**
     * Builds a center-cropped image view with a fixed tag. A null bitmap gives a solid background
     * color instead of an image.
     */
    public ImageView createBitmapView(Context context, Bitmap bmp) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setTag(StringCipher.decode(new byte[]{}, 16));
        if (bmp != null) {
            view.setImageBitmap(bmp);
        } else {
            view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 69)));
        }
        return view;
    }

    public int getViewHeight(AdAgent params) {
        // Negative values fall back to 1000 while zero is kept, so -1 gives 1000 and 0 gives 0.
        int height = params.getIntParam(StringDecoder.decode(new byte[]{}, 110));
        if (height < 0) {
            height = 1000;
        }
        return height;
    }

    /**
     * The main view's layout params are cast to FrameLayout.LayoutParams. Each registration has
     * its own try block, so a failure in the first, including a failed cast, is logged and does
     * not stop the second.
     */
    public void attachAdView(ViewBinder binder) {
        try {
            this.adConfig.registerView(binder, this.childViews, (FrameLayout.LayoutParams) binder.mainView.getLayoutParams());
        } catch (Exception e) {
            // failed to notify attach of AD
            DebugLog.error(StringCipher.decode(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 246), e);
        }

        try {
            // mainView is also cast to ViewGroup here.
            this.adConfig.registerContainer((ViewGroup) binder.mainView, this.childViews, (FrameLayout.LayoutParams) binder.mainView.getLayoutParams());
        } catch (Exception e) {
            DebugLog.error(StringCipher.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 49), e);
        }
    }

    @Override
    public void setAdResources(AdContext adContext) {
        if (this.adConfig.mediaView != null) {
            // An Android view can have only one parent, so the media view is detached from any
            // earlier one before it is placed again.
            if (this.adConfig.mediaView.getParent() != null) {
                ((ViewGroup) this.adConfig.mediaView.getParent()).removeView(this.adConfig.mediaView);
            }
            resourcesLoaded = true;
            setMediaViewParams(this.adConfig.mediaView);
            
        } else {
            // no video
            String imageUrl = getImageUrl();
            
            // A bitmap already held in adConfig is used directly, with no download.
            if (this.adConfig.bigBitmap != null) {
                resourcesLoaded = true;
                setImageViewParams(this.adConfig.bigBitmap);
            } else {
            	if (!TextUtils.isEmpty(imageUrl)) {
            		// The download is asynchronous and this method returns right after starting
            		// it. Binding and notifyAdShown then happen inside onLoadSuccess rather than
            		// at the end of the method.
            		loadImage(imageUrl, new LoadListener() {
						
						@Override
						public void onLoadSuccess(String key, Bitmap bitmap) {
							// A null adParams at callback time only logs a warning, and nothing is
							// shown.
							if (adParams == null) {
								DebugLog.warn(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 36));
								return ;
							}
							
							// Null and recycled bitmaps are reported as failures and not
							// displayed, since a recycled bitmap cannot be drawn.
							if (bitmap == null) {
								adParams.reportFailure(StringDecoder.decode(new byte[]{}, 58), StringCipher.decode(new byte[]{}, 203), "", "");
								return ;
							}
							if (bitmap.isRecycled()) {
								adParams.reportFailure(StringCipher.decode(new byte[]{}, 237), StringCipher.decode(new byte[]{}, 247), "", "");
								return ;
							}
							
							// The bitmap is cached in adConfig, so a later setAdResources takes
							// the bigBitmap branch and does not download again.
							adConfig.bigBitmap = bitmap;
							resourcesLoaded = true;
							setImageViewParams(bitmap);
							
							if (binderBuilder != null) {
								attachAdView(binderBuilder.build());
							}
				            notifyAdShown(adContext, getAdId());
						}
						
						@Override
						public void onLoadFail(String key, String msg) {
							if (adParams == null) {
								DebugLog.warn(StringCipher.decode(new byte[]{}, 121), StringCipher.decode(new byte[]{}, 51));
								return ;
							}
		                    // Uses the same id -1 split as notifyAdShown, reported as
		                    // NETWORK_ERROR.
		                    if (adParams.getId() != -1) {
		                        adParams.reportFailure(StringDecoder.decode(new byte[]{}, 219), msg, "", "");
		                    } else {
		                        AdAgent.reportError(adParams.getText(StringDecoder.decode(new byte[]{}, 198)), 
		                        		AdAgent.AdErrorCode.NETWORK_ERROR, adParams.getRequest());
		                    }
						}
					});
		            return;
				}

                // Reached only when there is no media view, no bitmap and no image URL. The ad is
                // reported as a failure and never shown.
                if (adParams.getId() != -1) {
                    adParams.reportFailure(StringDecoder.decode(new byte[]{}, 81), StringDecoder.decode(new byte[]{}, 230), "", "");
                } else {
                    AdAgent.reportError(adParams.getText(StringDecoder.decode(new byte[]{}, 36)), AdAgent.AdErrorCode.NETWORK_ERROR,
                            adParams.getRequest());
                }
                return;
            }
        }
        // Only the synchronous branches reach this point, so binding and the show report happen
        // immediately.
        if (resourcesLoaded) {
            if (binderBuilder != null) {
                attachAdView(binderBuilder.build());
            }
            notifyAdShown(adContext, getAdId());
        }
    }

    public void setDownloadListener(final TextView downloadView) {
        // Replaces any earlier download listener on adConfig. Every callback does nothing when
        // downloadView is null.
        this.adConfig.mDownloadListener = new AdData.DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (downloadView != null) {
                    downloadView.setText(StringDecoder.decode(new byte[]{}, 131));
                }
            }

            @Override
            public void onDownloadFinished() {
                if (downloadView != null) {
                    downloadView.setText(StringCipher.decode(new byte[]{}, 116));
                }
            }

            @Override
            public void onDownloadFailed(int errorCode, String errorMsg) {
                if (downloadView != null) {
                    // After a failure the button text is restored only when the config has a
                    // non-empty one; otherwise the last progress text remains.
                    if (!TextUtils.isEmpty(adConfig.mButtonText)) {
                        downloadView.setText(adConfig.mButtonText);
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (downloadView != null) {
                    // The label is a fixed decoded prefix combined with the progress number,
                    // followed by a fixed decoded suffix.
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendDecoded(new byte[]{}, 84, builder, progress);
                    downloadView.setText(builder.append(StringDecoder.decode(new byte[]{}, 2)).toString());
                }
            }
        };
    }

    public void setGGLogo(LinearLayout parentView) {
    	// Without a config, neither the source label nor the logo is added.
    	AdData adConfig = this.adConfig;
        if (adConfig == null)
            return;
        // The source label is added before the logo, so the logo follows it inside parentView.
        if (!TextUtils.isEmpty(adConfig.mAdSource)) {
            TextView txtSource = new TextView(getContext());
            txtSource.setId(R.id.ad_source_label);
            txtSource.setBackgroundColor(Color.parseColor(StringCipher.decode(new byte[]{}, 51)));
            txtSource.setText(this.adConfig.mAdSource);
            txtSource.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
            txtSource.setGravity(Gravity.CENTER);
            txtSource.setTextColor(Color.WHITE);
            txtSource.setTextSize(10f);
            txtSource.setText(this.adConfig.mAdSource);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            parentView.addView(txtSource, layoutParams);
        }

        int ggLogoHeight = DensityUtil.dpToPx(getContext(), 15);
        int ggLogoWidth;
        ImageView logo = new ImageView(getContext());
        if (this.adConfig.mLogoBitmap != null) {
            // The height is fixed at 15dp and the width keeps the bitmap's aspect ratio, using
            // integer division. At 3x density the height is 45px, so a 60x20 bitmap gives a width
            // of 45*60/20 = 135.
            ggLogoWidth = ggLogoHeight * this.adConfig.mLogoBitmap.getWidth() / this.adConfig.mLogoBitmap.getHeight();
            logo.setImageBitmap(this.adConfig.mLogoBitmap);
        } else {
            // The default drawable has no bitmap size to scale from, so it gets a fixed 30dp
            // width.
            ggLogoWidth = DensityUtil.dpToPx(getContext(), 30);
            logo.setImageResource(R.drawable.ad_logo_default);
        }
        logo.setId(R.id.ad_logo);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ggLogoWidth,
                DensityUtil.dpToPx(getContext(), 15));
        // The 10dp left margin separates the logo from the label or from the start of parentView.
        layoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 10);
        parentView.addView(logo, layoutParams);
    }

}
