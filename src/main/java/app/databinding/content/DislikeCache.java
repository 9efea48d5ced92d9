package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DislikeCache extends ViewDataBinding {

  public final TextView descriptionText;

  public final ImageView iconImage;

  public final TextView labelText;

  protected DislikeCache(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText,
      ImageView iconImage,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
