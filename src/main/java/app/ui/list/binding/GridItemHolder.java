package app.ui.list.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class GridItemHolder extends ViewDataBinding {

  public final ImageView image;

  public final View indicator;

  protected GridItemHolder(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.indicator = indicator;
  }
}
