package app.databinding7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfoListBinding extends ViewDataBinding {

  public final View fallback;

  public final RecyclerView recyclerView;

  public final View second;

  protected CharSequence mTitle;

  protected InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fallback,
      RecyclerView recyclerView,
      View second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fallback = fallback;
    this.recyclerView = recyclerView;
    this.second = second;
  }

  public abstract void setTitle(CharSequence title);

  public CharSequence getTitle() {
    return mTitle;
  }

  public static InfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("info_list", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
