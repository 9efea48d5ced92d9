package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SessionLoader extends ViewDataBinding {

  public final TextView agreementText;

  public final View declineButton;

  public final View privacyButton;

  public final TextView privacyText;

  protected Object mViewModel;

  protected SessionLoader(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText,
      View declineButton,
      View privacyButton,
      TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.declineButton = declineButton;
    this.privacyButton = privacyButton;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }

  public static SessionLoader inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("dialog_agreement", "layout", context.getPackageName()), root,
        attachToRoot);
  }

  public static SessionLoader bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
