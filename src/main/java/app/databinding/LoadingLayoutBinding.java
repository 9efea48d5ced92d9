package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

  public final View loading;

  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }
}
