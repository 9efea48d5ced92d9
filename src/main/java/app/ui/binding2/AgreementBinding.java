/*
 * Base binding for the agreement layout, with two lists, two buttons, a privacy text and an
 * untyped view model. inflate looks up the layout id by name at run time with
 * Resources.getIdentifier and then lets DataBindingUtil inflate the layout and create the binding.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AgreementBinding extends ViewDataBinding {

  public final RecyclerView actionRecycler;

  public final View agreeButton;

  public final View dismissButton;

  public final TextView privacyText;

  public final RecyclerView tagRecycler;

  /**
   * getViewModel returns this field; subclasses set it through setViewModel.
   */
  protected Object mViewModel;

  protected AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionRecycler,
      View agreeButton,
      View dismissButton,
      TextView privacyText,
      RecyclerView tagRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRecycler = actionRecycler;
    this.agreeButton = agreeButton;
    this.dismissButton = dismissButton;
    this.privacyText = privacyText;
    this.tagRecycler = tagRecycler;
  }

  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }

  public static AgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when the app's package has no layout named agreement. If
    // attachToRoot is true the views are added to root; if false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("agreement", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
