/*
 * Concrete binding that finds the video view by its resource id rather than by a binding tag. It
 * carries no variables, so rebinding only clears the dirty flags.
 */
package app.media.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.mediaplayer.gallery.R;

public class FinishActionImpl extends FinishAction {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  static {
    // Maps the video view's id to slot 1, the slot the constructor casts to VideoView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 1);
  }

  public FinishActionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the video view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FinishActionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (VideoView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Only the root's tag is cleared; the video view was found by id and its tag is left as it is.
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
