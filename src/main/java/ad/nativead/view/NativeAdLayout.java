/*
 * Builds a native ad whose background box, label box and media area are positioned from a JSON
 * size config rather than a layout resource. getButtonText creates the views in code, stacks them
 * in a root frame and registers their ids with a ViewBinder builder. getDesc then reads the config
 * and turns absolute boxes into this view's size and margins plus an offset for each child.
 * getDesc also attaches the logo row to the media area, so it needs getButtonText to have run and
 * cannot attach the row twice. The two set...Params methods fill the media area with an image or a
 * supplied view.
 */
package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.host.app.R;
import com.shell.codec.StringDecoder;

import ad.text.codec.bytes.internal.ByteStrings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.model.NativeAdData;
import ad.sdk.model.ViewBinder;
import ad.view.base.NativeAdView;
import app.config.store.DebugLog;

public class NativeAdLayout extends NativeAdView {

    /**
     * Colored box drawn above the media; its color and box come from the first size entry.
     */
    public View backgroundView;
    public FrameLayout mediaContainer,rootContainer;

    public LinearLayout logoContainer;

    /**
     * Second colored box, drawn topmost; it is sized from the second entry, or from the first when
     * there is none.
     */
    public TextView labelView;

    public NativeAdLayout(@NonNull Context context, NativeAdData data) {
        super(context,data);
        // Logs the ad data through its string form on every construction.
        DebugLog.warn(ByteStrings.decode(new byte[]{}, 111),ByteStrings.decode(new byte[]{}, 193)+ data);
    }

    @Override
    public boolean getDesc() {
        try {
            JSONObject root ;
            // The config is a JSON string; a parse failure jumps to the catch and skips all
            // positioning, but the logo row is still attached below.
            String dimenesion = AdSettings.getConfig(StringDecoder.decode(new byte[]{}, 86));
            root = new JSONObject(dimenesion);
            DebugLog.warn(ByteStrings.decode(new byte[]{}, 109),ByteStrings.decode(new byte[]{}, 109)+ dimenesion);
            JSONObject videoDimension = root.optJSONObject(StringDecoder.decode(new byte[]{}, 172));
            JSONArray mulitsize = root.optJSONArray(ByteStrings.decode(new byte[]{}, 160));
            // Positioning needs both a non-empty size array and the video object; otherwise every
            // view keeps the params it already had.
            if(mulitsize!=null&&mulitsize.length()>0){
                if (videoDimension != null) {
                    JSONObject content1 =  mulitsize.optJSONObject(0);
                    JSONObject content2 ;
                    // The second entry is used only if it exists and is an object. Its color goes
                    // to labelView only when the string is non-empty and contains the decoded
                    // substring.
                    if(mulitsize.length()>1&&(content2 =mulitsize.optJSONObject(1))!=null){
                        String sizeInfo2 = content2.optString(StringDecoder.decode(new byte[]{}, 98));
                        if(!TextUtils.isEmpty(sizeInfo2)&&sizeInfo2.contains(StringDecoder.decode(new byte[]{}, 106))){
                            labelView.setBackgroundColor(Color.parseColor(sizeInfo2));
                        }
                    }else{
                        // A null content2 makes the label box below copy the first box exactly.
                        content2 =null;
                    }

                    // The first entry's color is checked the same way before being applied to
                    // backgroundView.
                    String sizeInfo1 = content1.optString(StringDecoder.decode(new byte[]{}, 76));
                    if(!TextUtils.isEmpty(sizeInfo1)&&sizeInfo1.contains(StringDecoder.decode(new byte[]{}, 231))){
                        backgroundView.setBackgroundColor(Color.parseColor(sizeInfo1));
                    }

                    // optInt reads missing keys as 0, so an absent width or height yields a
                    // zero-size box.
                    int bg_size_x1 = content1.optInt(ByteStrings.decode(new byte[]{}, 151));
                    int bg_size_y1 = content1.optInt(StringDecoder.decode(new byte[]{}, 8));
                    int bg_size_width1 = content1.optInt(StringDecoder.decode(new byte[]{}, 255));
                    int bg_size_height1 = content1.optInt(StringDecoder.decode(new byte[]{}, 102));

                    // Right and bottom edges in the config's absolute coordinates.
                    int bg_size_right1 = bg_size_x1+bg_size_width1;
                    int bg_size_bottom1 = bg_size_y1+bg_size_height1;

                    int bg_size_x2 ,bg_size_y2,bg_size_width2,bg_size_height2;
                    int bg_size_right2,bg_size_bottom2;
                    if(content2!=null){
                        bg_size_x2 = content2.optInt(ByteStrings.decode(new byte[]{}, 117));
                        bg_size_y2 = content2.optInt(StringDecoder.decode(new byte[]{}, 136));
                        bg_size_width2 = content2.optInt(ByteStrings.decode(new byte[]{}, 77));
                        bg_size_height2 = content2.optInt(StringDecoder.decode(new byte[]{}, 221));
                        bg_size_right2 = bg_size_x2+bg_size_width2;
                        bg_size_bottom2= bg_size_y2+bg_size_height2;
                    }else{
                        bg_size_x2 =bg_size_x1;
                        bg_size_y2 =bg_size_y1;
                        bg_size_width2 =bg_size_width1;
                        bg_size_height2=bg_size_height1;
                        bg_size_right2 =bg_size_right1;
                        bg_size_bottom2 =bg_size_bottom1;
                    }

                    int video_size_x = videoDimension.optInt(StringDecoder.decode(new byte[]{}, 37));
                    int video_size_y = videoDimension.optInt(StringDecoder.decode(new byte[]{}, 212));
                    int video_size_width = videoDimension.optInt(StringDecoder.decode(new byte[]{}, 169));
                    int video_size_height = videoDimension.optInt(ByteStrings.decode(new byte[]{}, 195));
                    // The video box's edges feed the same union as the two background boxes.
                    int video_size_right= video_size_x+video_size_width;
                    int video_size_bottom = video_size_y+video_size_height;


                    // this view covers the union of both background boxes and the video box;
                    // each child is then placed relative to the union's top-left corner
                    int target_x = Math.min(Math.min(bg_size_x1,bg_size_x2),video_size_x);
                    int target_y = Math.min(Math.min(bg_size_y1,bg_size_y2),video_size_y);
                    // Despite their names, these hold the union's width and height. Example: box 1
                    // at (10,20) with size 100x50, no second box, and video at (0,30) with size
                    // 80x60. The union origin is (0,20), the width is 110-0=110 and the height is
                    // 90-20=70.
                    int target_right = Math.max(Math.max(bg_size_right1,bg_size_right2),video_size_right)-target_x;
                    int target_bottom = Math.max(Math.max(bg_size_bottom1,bg_size_bottom2),video_size_bottom)-target_y;
                    FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(target_right, target_bottom);
                    params0.topMargin = target_y;
                    params0.leftMargin = target_x;
                    setLayoutParams(params0);

                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(bg_size_width1, bg_size_height1);
                    // Children are offset from the union origin. In the example above, the
                    // background lands at left 10, top 0, and the media at left 0, top 10.
                    params1.topMargin = bg_size_y1-target_y;
                    params1.leftMargin = bg_size_x1-target_x;
                    backgroundView.setLayoutParams(params1);

                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(bg_size_width2, bg_size_height2);
                    params2.topMargin = bg_size_y2-target_y;
                    params2.leftMargin = bg_size_x2-target_x;
                    labelView.setLayoutParams(params2);

                    FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(video_size_width, video_size_height);
                    params3.topMargin = video_size_y-target_y;
                    params3.leftMargin = video_size_x-target_x;
                    mediaContainer.setLayoutParams(params3);
                }
            }
        } catch (JSONException e) {
            // The stack trace is printed and execution continues with the logo setup.
            e.printStackTrace();
        }

        // -2 is WRAP_CONTENT; the logo row sits in the media area's bottom-right corner. A second
        // call would throw, because the row already has a parent.
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
        logoParams.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        mediaContainer.addView(logoContainer, logoParams);
        setGGLogo(logoContainer);
        // Recorded in the base class child list in the order background, media, label.
        childViews.add(backgroundView);
        childViews.add(mediaContainer);
        childViews.add(labelView);
        return true;
    }

    @Override
    public String   destroy() {
        // Only returns a decoded string; no views are released here.
        return ByteStrings.decode(new byte[]{}, 99);
    }

    @Override
    public void getButtonText() {
        mediaContainer = new FrameLayout(getContext());
        backgroundView = new View(getContext());
        labelView = new TextView(getContext());
        rootContainer = new FrameLayout(getContext());
        logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation( LinearLayout.HORIZONTAL);

        // FrameLayout draws later children on top, so the background and then the label cover the
        // media area.
        rootContainer.addView(mediaContainer);
        rootContainer.addView(backgroundView);
        rootContainer.addView(labelView);
        // The root wraps its content; getDesc later gives this view explicit size and margins.
        addView(rootContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The ids let the ViewBinder find each view inside rootContainer: title maps to the label,
        // description to the media area and icon to the logo row.
        mediaContainer.setId(R.id.ad_media);
        backgroundView.setId(R.id.ad_background);
        labelView.setId(R.id.ad_title);
        // Color 0 is fully transparent, so both boxes stay invisible until the config supplies a
        // color.
        backgroundView.setBackgroundColor(0);
        labelView.setBackgroundColor(0);
        // The logo row is given no parent here; getDesc attaches it to the media area.
        logoContainer.setId(R.id.ad_logo);
        ViewBinder.Builder builder = new ViewBinder.Builder(rootContainer);
        builder.titleId = R.id.ad_title;
        builder.descId = R.id.ad_media;
        builder.iconId = R.id.ad_logo;
        adHolder = builder;

    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds another centered image with id ad_image, filling the media area and
        // scaled to fit.
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setId(R.id.ad_image);
        view.setImageBitmap(bitmap);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mediaContainer.addView(view,lp);
    }

    @Override
    public void setMediaViewParams(View container) {
        // The supplied view fills the media area and is centered.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mediaContainer.addView(container,lp);
    }
}
