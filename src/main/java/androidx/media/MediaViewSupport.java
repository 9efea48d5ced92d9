/*
 * Singleton factory for center-cropped ImageViews that load a URL through Glide.
 */
package androidx.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;

public final class MediaViewSupport {
    public static final MediaViewSupport INSTANCE = new MediaViewSupport();

    private MediaViewSupport() {
    }

    /**
     * Glide.with(context) scopes the request to that context, and the view is returned before the
     * image arrives.
     */
    public View createView(Context context, String imageUrl, int type, LifecycleOwner owner) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(imageUrl).into(view);
        return view;
    }
}
