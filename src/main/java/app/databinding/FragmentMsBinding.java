/*
 * Declares the six views of the fragment_ms layout (cardView, closeButton, ctaButton, a frame
 * layout and the title and message texts) and inflates that layout by name through data binding.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMsBinding extends ViewDataBinding {

  public final View cardView;

  public final View closeButton;

  public final TextView ctaButton;

  public final FrameLayout frameLayout;

  public final TextView messageText;

  public final TextView titleText;

  protected FragmentMsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView,
      View closeButton,
      TextView ctaButton,
      FrameLayout frameLayout,
      TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.frameLayout = frameLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Resolves fragment_ms in the app package at run time, where getIdentifier yields 0 if the name
   * is missing. The inflated binding comes back typed as FragmentMsBinding.
   */
  public static FragmentMsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_ms", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
