/*
 * Holds a button, an icon view and a VideoView of a video layout. A subclass passes them in
 * through the protected constructor, and the final fields keep them for the binding's lifetime.
 */
package app.databinding2;

import android.view.View;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {

  public final View button;

  public final View iconView;

  public final VideoView videoView;

  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button,
      View iconView,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconView = iconView;
    this.videoView = videoView;
  }
}
