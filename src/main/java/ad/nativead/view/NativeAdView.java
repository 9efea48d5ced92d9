/*
 * Builds a native ad card on top of the base NativeAdView. getButtonText inflates a landscape or
 * portrait layout chosen by BannerConfig, fills in the title, description, button text and this
 * app's name, version and icon, wires the click listeners and adds the layout to this view.
 * setImageViewParams (for a loaded bitmap) and setMediaViewParams (for a media view) then fill
 * mediaContainer and put the ad logo in its bottom-right corner. A four-second CountDownTimer,
 * created in getButtonText and started by notifyAdShown, shows a countdown and then closes the ad,
 * and closeAd cancels it. getButtonText must run first, because the other methods use the fields
 * it sets.
 */
package ad.nativead.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.host.app.R;
import com.adsdk.bridge.widget.AspectRatioLayout;
import com.dralanex.app.RippleButton;
import com.xc.text.StringDecoder;
import app.config2.BannerConfig;
import app.config.store.DebugLog;
import ad.layer.AdContext;
import ad.layer.AdAgent;
import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import ad.text.codec.impl.StringCodec;

public class NativeAdView extends ad.view.base.NativeAdView {
	public AspectRatioLayout mediaContainer;
	public TextView countdownView;

	public NativeAdView(Context context, NativeAdData listener) {
		super(context, listener);
	}

	public CountDownTimer countDownTimer;

	public static final int layoutMode = 0;
	/**
	 * The inflated layout; it is only attached to this view at the end of getButtonText.
	 */
	public ViewGroup rootView;
	/**
	 * Holds the ad logo. It is created in getButtonText and later added to the bottom-right of
	 * mediaContainer.
	 */
	public LinearLayout logoLayout;

	/**
	 * Must run after countdownView has been looked up, which getButtonText does before calling
	 * this.
	 */
	private void setListener(final RippleButton rippleButton) {
		// Setting any click listener makes this view clickable, so taps on empty parts of the card
		// are consumed here and do nothing.
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		// Tapping the countdown text closes the ad without waiting for the timer to finish.
		countdownView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				closeAd();
			}
		});
		setDownloadListener(rippleButton.getButtonView());
	}

	@Override
	public void closeAd() {
		// The timer is null until getButtonText has built it. Cancelling it first stops a later
		// onFinish from calling closeAd a second time.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.closeAd();
	}

	@Override
	public void notifyAdShown(AdContext agent, String message) {
		super.notifyAdShown(agent, message);
		// The countdown only starts once the ad is reported as shown, so the four seconds count
		// from display and not from layout inflation.
		if (countDownTimer != null) {
			countDownTimer.start();
		}
	}

	@Override
	public boolean getDesc() {
		// Makes this view fill its parent and centres it; this always returns true.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		setLayoutParams(layoutParams);
		return true;
	}

	@Override
	public String destroy() {
			return StringCodec.decode(new byte[]{}, 199);
	}

	@Override
	public void getButtonText() {
			int paddingLevel = BannerConfig.getInstance().paddingLevel;
		// Level 0 selects the landscape layout and media orientation 0; any other value selects
		// portrait and orientation 1 (see the matching branch below).
		if (paddingLevel == 0) {
			rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_landscape, null);
		} else {
			rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_portrait, null);
		}
		TextView titleTextView = (TextView) rootView.findViewById(R.id.native_ad_title);
		countdownView = (TextView) rootView.findViewById(R.id.native_ad_countdown);
		mediaContainer = (AspectRatioLayout) rootView.findViewById(R.id.native_ad_media);
		TextView descTextView = (TextView) rootView.findViewById(R.id.native_ad_desc);
		RippleButton rippleButton = (RippleButton) rootView.findViewById(R.id.native_ad_ripple_button);
		// Gives the ripple button's inner view its own id so that it can be looked up by that id.
		rippleButton.getButtonView().setId(R.id.native_ad_button);
		logoLayout = new LinearLayout(getContext());
		logoLayout.setOrientation(LinearLayout.HORIZONTAL);
		logoLayout.setId(R.id.native_ad_logo);

		ViewBinder.Builder viewBuilder = new ViewBinder.Builder(rootView);
		viewBuilder.titleId = R.id.native_ad_button;
		viewBuilder.logoId = R.id.native_ad_title;
		viewBuilder.callToActionId = R.id.native_ad_desc;
		viewBuilder.descId = R.id.native_ad_media;
		viewBuilder.iconId = R.id.native_ad_logo;
		adHolder = viewBuilder;

		if (paddingLevel == 0) {
			mediaContainer.setScreenOrientation(0);
		} else {
			mediaContainer.setScreenOrientation(1);
		}

		// Runs for 4000 ms with a tick every 100 ms, and onFinish closes the ad.
		countDownTimer = new CountDownTimer(4000, 100) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division turns the remaining time into whole seconds, and the text shows
				// seconds + 1. For example, 2350 ms gives 2 and shows 3, and 400 ms gives 0 and
				// shows 1. The seconds < 4 check means a tick that reports the full 4000 ms (4,
				// shown as 5) is skipped.
				long seconds = millisUntilFinished / (long) 1000;
				if (countdownView != null && seconds < 4) {
					countdownView.setVisibility(View.VISIBLE);
					countdownView.setText(StringDecoder.decode(new byte[]{}, 173) + (seconds + 1) + StringDecoder.decode(new byte[]{}, 9));
				}
			}

			@Override
			public void onFinish() {
				closeAd();
			}
		};
		// The image layer is stripped of padding and margins and given a white background. It is
		// recorded in childViews even when adConfig is missing.
		View adImageViewLayer = rootView.findViewById(R.id.native_ad_image_layer);
		adImageViewLayer.setBackgroundColor(Color.WHITE);
		adImageViewLayer.setPadding(0, 0, 0, 0);
		FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) adImageViewLayer.getLayoutParams();
		params1.setMargins(0, 0, 0, 0);
		adImageViewLayer.setLayoutParams(params1);
		childViews.add(adImageViewLayer);
		// Without adConfig the method stops here, so the texts, listeners and rootView itself are
		// never attached to this view.
		if (adConfig == null) {
			return;
		}
		rippleButton.setButtonColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 84)));
		rippleButton.setRipplesColor(Color.parseColor(StringCodec.decode(new byte[]{}, 70)));
		// Each text starts from a default and is replaced by the config value only when that value
		// is non-empty.
		String desc = "";
		if (!android.text.TextUtils.isEmpty(adConfig.mDesc)) {
			desc = adConfig.mDesc;
		}
		String title = StringCodec.decode(new byte[]{}, 246);
		if (!android.text.TextUtils.isEmpty(adConfig.mTitle)) {
			title = adConfig.mTitle;
		}
		String buttonText = StringDecoder.decode(new byte[]{}, 32);
		if (!android.text.TextUtils.isEmpty(adConfig.mButtonText)) {
			buttonText = adConfig.mButtonText;
		}
		if (titleTextView != null && !android.text.TextUtils.isEmpty(title)) {
			titleTextView.setText(title);
		}

		// The description view is shown only if the description or the title is non-empty; an
		// empty description falls back to the title.
		if (!(android.text.TextUtils.isEmpty(desc) && android.text.TextUtils.isEmpty(title))) {
			if (android.text.TextUtils.isEmpty(desc)) {// 如果是空，显示title
				desc = title;
			}
			descTextView.setVisibility(View.VISIBLE);
			descTextView.setText(desc);
		}

		childViews.add(mediaContainer);
		childViews.add(rippleButton);
		rippleButton.getButtonView().setText(buttonText);

		TextView tv_appname = (TextView) rootView.findViewById(R.id.native_ad_app_name);
		TextView tv_version = (TextView) rootView.findViewById(R.id.native_ad_app_version);
		ImageView iv_app_icon = (ImageView) rootView.findViewById(R.id.native_ad_app_icon);
		// Fills the app name, version and icon from this app's own package info. If the package
		// lookup fails, the stack trace is printed and those views keep their values from the
		// layout.
		try {
			PackageManager packageManager = getContext().getPackageManager();
			PackageInfo info = packageManager.getPackageInfo(getContext().getPackageName(), 0);
			int labelRes = info.applicationInfo.labelRes;
			tv_appname.setText(getContext().getResources().getString(labelRes));
			tv_version.setText(info.versionName);
			iv_app_icon.setImageDrawable(info.applicationInfo.loadIcon(packageManager));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		setListener(rippleButton);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addView(rootView, params);
	}

	@Override
	public void setImageViewParams(Bitmap bitmap) {
		// With no bitmap, an error message is stored on adParams when it has an id and is neither
		// loading nor loaded; without an id (-1), a NO_AD error is reported through AdAgent
		// instead. In both cases imageLoading is cleared.
		if (bitmap == null) {
			DebugLog.info(StringCodec.decode(new byte[]{}, 49), StringCodec.decode(new byte[]{}, 35));
			if (adParams.getId() != -1) {
				String error = StringCodec.decode(new byte[]{}, 202);
				if (!adParams.loading && !adParams.loaded) {
					adParams.setMessage("", "", error, "");
				}
			} else {
				AdAgent.reportError(adParams.getString(StringCodec.decode(new byte[]{}, 196)), AdAgent.AdErrorCode.NO_AD, adParams.getRequest());
			}
			imageLoading = false;
			return;
		}
		ImageView bitmapView = new ImageView(getContext());
		bitmapView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		bitmapView.setImageBitmap(bitmap);
		bitmapView.setId(R.id.native_ad_image);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER;
		// A small image keeps its own pixel size instead of filling the container. For example, a
		// 120x300 bitmap gets a centred box of 120x300.
		if (width < 150f || height < 150) {
			// 小图
			params.width = width;
			params.height = height;
		}

		// Only landscape bitmaps change the container ratio (600x300 gives 2.0); square and
		// portrait bitmaps leave it as it was.
		if (width > height) {
			mediaContainer.setRatio(width * 1.f / height);// 长宽比
		}
		mediaContainer.addView(bitmapView, params);

		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		mediaContainer.addView(logoLayout, params2);
		setGGLogo(logoLayout);
	}

	@Override
	public void setMediaViewParams(View mediaView) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		// The ratio is fixed at 1.6, following the width-over-height convention used in
		// setImageViewParams.
		mediaContainer.setRatio(1.6f);// 长宽比
		DebugLog.info(StringDecoder.decode(new byte[]{}, 139), StringCodec.decode(new byte[]{}, 122) + 1.6f);

		FrameLayout layout = mediaContainer;
		String imageUrl = getImageUrl();
		// When there is an image URL, a background image and a stretched mask are stacked under
		// the media view, and the image is loaded into the background asynchronously through
		// BackgroundImageLoader.
		if (!TextUtils.isEmpty(imageUrl)) {
			ImageView bg = createBitmapView(getContext(), null);
			FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			layout.addView(bg, lp1);

			ImageView mask = new ImageView(getContext());
			mask.setScaleType(ImageView.ScaleType.FIT_XY);
			mask.setImageResource(R.drawable.native_ad_media_mask);
			FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			layout.addView(mask, lp2);

			BackgroundImageLoader callback = new BackgroundImageLoader(this, bg);
			loadImage(imageUrl, callback);
		}

		DebugLog.info(StringCodec.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 90));
		// The media view is added after the background and the mask, so it is drawn above them.
		// The logo, added last, is drawn above everything.
		mediaContainer.addView(mediaView, params);

		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		mediaContainer.addView(logoLayout, params2);
		setGGLogo(logoLayout);
	}

}
