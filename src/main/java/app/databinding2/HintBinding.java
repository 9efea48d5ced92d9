/*
 * Abstract binding with two final TextViews. Its static inflate resolves the layout named hint by
 * name at run time and inflates it through DataBindingUtil, optionally attaching it to the given
 * parent.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HintBinding extends ViewDataBinding {

  public final TextView lastTime;

  public final TextView warn;

  protected HintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastTime, TextView warn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastTime = lastTime;
    this.warn = warn;
  }

  public static HintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // A missing hint layout makes getIdentifier return 0, which is passed on as the layout id.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("hint", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
