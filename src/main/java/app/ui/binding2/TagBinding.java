/*
 * Base binding for a layout named tag, with no views or variables of its own. inflate looks up the
 * layout id by name at run time and lets DataBindingUtil build the binding.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TagBinding extends ViewDataBinding {

  protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // A missing layout makes getIdentifier return 0. Passing false for attachToRoot leaves adding
    // the view to the caller.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("tag", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
