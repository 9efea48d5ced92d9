/*
 * Abstract binding holding three view references, a RecyclerView, a FrameLayout and a TextView,
 * assigned once by the constructor, plus a static inflate helper. inflate looks the layout id up
 * by name at runtime through Resources.getIdentifier in the inflater's package and hands it to
 * DataBindingUtil.inflate, whose result is returned as this type.
 */
package app.main.feature.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {

  public final RecyclerView list;

  public final FrameLayout mainLayout;

  public final TextView noItemsFallbackText;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      FrameLayout mainLayout,
      TextView noItemsFallbackText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mainLayout = mainLayout;
    this.noItemsFallbackText = noItemsFallbackText;
  }

  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when the package has no layout with that name.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("fragment_list_databinding_x", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
