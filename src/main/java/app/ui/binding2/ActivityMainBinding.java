package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final View actionButton;

  public final View confirmButton;

  public final CheckBox enableCheckBox;

  public final TextView statusText;

  public final TextView titleText;

  protected Object mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View confirmButton,
      CheckBox enableCheckBox,
      TextView statusText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.confirmButton = confirmButton;
    this.enableCheckBox = enableCheckBox;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }
}
