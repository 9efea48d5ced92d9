package app.binding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final TextView dayText;

  public final View itemBackground;

  public final FrameLayout rootLayout;

  public final ImageView thumbnail;

  public final ImageView typeIcon;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText,
      View itemBackground,
      FrameLayout rootLayout,
      ImageView thumbnail,
      ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.itemBackground = itemBackground;
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.typeIcon = typeIcon;
  }
}
