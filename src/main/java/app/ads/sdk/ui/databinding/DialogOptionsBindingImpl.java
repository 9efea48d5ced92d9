package app.ads.sdk.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOptionsBindingImpl extends ViewDataBinding {

  public final View viewModel;

  protected DialogOptionsBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
      View viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
  }
}
