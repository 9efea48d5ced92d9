package app.databinding3.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final TextView nameView;

  public final TextView summaryView;

  public final FrameLayout tagsContainer;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      TextView nameView,
      TextView summaryView,
      FrameLayout tagsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.nameView = nameView;
    this.summaryView = summaryView;
    this.tagsContainer = tagsContainer;
  }
}
