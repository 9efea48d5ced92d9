package app.ui.binding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {

  protected ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
