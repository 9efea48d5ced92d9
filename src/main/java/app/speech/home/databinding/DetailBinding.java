/*
 * Abstract data binding with no bound views; inflate looks up the layout id by name in the
 * inflater's package at run time and hands it to DataBindingUtil.
 */
package app.speech.home.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when the package holds no layout of that name.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("detail_databinding", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
