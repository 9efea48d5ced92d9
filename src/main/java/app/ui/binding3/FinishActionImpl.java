package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralanex.widget.ActionBarView;

public class FinishActionImpl extends FinishAction {
  private long mDirtyFlags = -1L;

  public FinishActionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FinishActionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[1],
        (ActionBarView) bindings[2],
        (View) bindings[3],
        (RecyclerView) bindings[4],
        (LottieAnimationView) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.animationView.setTag(null);
    this.actionBar.setTag(null);
    this.playButton.setTag(null);
    this.recyclerView.setTag(null);
    this.frameView.setTag(null);
    this.percentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
