package app.databinding3.layouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemViews extends ViewDataBinding {

  public final TextView actionButton;

  public final View adMark;

  public final View close;

  public final ImageView logo;

  public final FrameLayout mediaContainer;

  public final TextView title;

  protected NewsItemViews(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      View adMark,
      View close,
      ImageView logo,
      FrameLayout mediaContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.adMark = adMark;
    this.close = close;
    this.logo = logo;
    this.mediaContainer = mediaContainer;
    this.title = title;
  }

  public static NewsItemViews inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("square_native_ad", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
