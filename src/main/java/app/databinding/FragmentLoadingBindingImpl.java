package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the loading layout: eight mapped slots feed the seven views, every view tag is cleared,
 * and a lock-guarded flag word tracks pending work. Bit 1 comes from invalidateAll and bit 2 from
 * setViewModel; executeBindings clears both without writing to any view.
 */
public class FragmentLoadingBindingImpl extends FragmentLoadingBinding {
  private long mDirtyFlags = -1L;

  public FragmentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, and slots 1 to 7 follow the superclass parameter order from the
    // animation view to the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[1],
        (FrameLayout) bindings[2],
        (ImageView) bindings[3],
        (FrameLayout) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.animationView.setTag(null);
    this.frameLayout.setTag(null);
    this.imageView.setTag(null);
    this.shimmerConstraintLayout.setTag(null);
    this.shimmerView.setTag(null);
    this.subtitleText.setTag(null);
    this.textView.setTag(null);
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
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps bit 1. Right after construction the flags are 1, and setting a view model makes
      // them 3; executeBindings then resets them to 0.
      mDirtyFlags |= 0x2L;
    }
    // Until this rebind runs, hasPendingBindings stays true.
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused, so the view model can be set only through setViewModel.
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
