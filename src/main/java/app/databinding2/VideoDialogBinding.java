/*
 * Holds a close icon, an action view and a VideoView of a dialog layout, and builds the binding
 * from a layout found by name. A subclass passes the views through the protected constructor, and
 * inflate delegates to DataBindingUtil.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDialogBinding extends ViewDataBinding {

  public final ImageView closeIcon;

  public final View ctaButton;

  public final VideoView videoView;

  protected VideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      View ctaButton,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ctaButton = ctaButton;
    this.videoView = videoView;
  }

  public static VideoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // Looks up the layout named video_dialog in the app's own package. getIdentifier yields 0 if
    // none exists.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("video_dialog", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
