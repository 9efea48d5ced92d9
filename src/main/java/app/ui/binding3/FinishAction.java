package app.ui.binding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralanex.widget.ActionBarView;

public abstract class FinishAction extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final ActionBarView actionBar;

  public final View playButton;

  public final RecyclerView recyclerView;

  public final LottieAnimationView frameView;

  public final TextView percentText;

  protected FinishAction(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      ActionBarView actionBar,
      View playButton,
      RecyclerView recyclerView,
      LottieAnimationView frameView,
      TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.actionBar = actionBar;
    this.playButton = playButton;
    this.recyclerView = recyclerView;
    this.frameView = frameView;
    this.percentText = percentText;
  }

  public static FinishAction inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("finish_action_binding3", "layout", context.getPackageName()), root,
        attachToRoot);
  }

}
