/*
 * Exposes a plain view, a RecyclerView and two CompoundButtons of the fragment_info layout, and
 * inflates that layout by name. inflate resolves the id with getIdentifier in the app package.
 * DataBindingUtil then inflates it, attaches it to root only when attachToRoot is true, and
 * returns the matching binding.
 */
package app.databinding7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInfoBinding extends ViewDataBinding {

  public final View featureView;

  public final RecyclerView recyclerView;

  public final CompoundButton switchFeature;

  public final CompoundButton toggle;

  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View featureView,
      RecyclerView recyclerView,
      CompoundButton switchFeature,
      CompoundButton toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureView = featureView;
    this.recyclerView = recyclerView;
    this.switchFeature = switchFeature;
    this.toggle = toggle;
  }

  public static FragmentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when no layout of this name exists in the package, so this works
    // only if the resource is present under that exact string.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_info", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
