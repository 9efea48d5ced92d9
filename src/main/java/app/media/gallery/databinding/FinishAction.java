/*
 * Abstract binding exposing one video view from its layout, handed in by the subclass and kept in
 * a final field.
 */
package app.media.gallery.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;

public abstract class FinishAction extends ViewDataBinding {

  public final VideoView videoView;

  protected FinishAction(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
