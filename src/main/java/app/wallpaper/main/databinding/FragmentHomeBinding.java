/*
 * Abstract binding that holds three views from its layout as plain View fields, set once by the
 * protected constructor; inflate hands the work to DataBindingUtil.
 */
package app.wallpaper.main.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final View backButton;

  public final View contentView;

  public final View feedbackButton;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton,
      View contentView,
      View feedbackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentView = contentView;
    this.feedbackButton = feedbackButton;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // The layout id is looked up by resource name in the app's own package at runtime;
    // getIdentifier gives 0 when no layout has that name.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_home_databinding", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
