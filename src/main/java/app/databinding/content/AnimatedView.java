package app.databinding.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class AnimatedView extends ViewDataBinding {

  public final TextView addressText;

  public final View dismissButton;

  public final View loadingView;

  public final View mediaView;

  public final View openButton;

  public final TextView selectButton;

  public final TextView subtitleText;

  protected String mAddress;

  protected String mButtonText;

  protected String mSubtitle;

  protected LiveData<Boolean> mLoading;

  protected AnimatedView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      View dismissButton,
      View loadingView,
      View mediaView,
      View openButton,
      TextView selectButton,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.dismissButton = dismissButton;
    this.loadingView = loadingView;
    this.mediaView = mediaView;
    this.openButton = openButton;
    this.selectButton = selectButton;
    this.subtitleText = subtitleText;
  }

  public abstract void setAddress(String address);

  public String getAddress() {
    return mAddress;
  }

  public abstract void setButtonText(String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void bindLoading(LiveData<Boolean> loading);

  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  public static AnimatedView inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("animated_view", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
