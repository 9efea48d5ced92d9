/*
 * Concrete binding for a list item with a constraint root, an icon, a progress bar and a status
 * text, all found by id. It declares no variables and observes no fields, so a binding pass only
 * copies and clears the dirty flags. The public constructor maps the views, hands the three child
 * views to ImageProgressBaseBinding, tags the root and schedules a first pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.utility.app.R;
import app.ui.widget2.AutoSizeTextView;

public class ProgressItemBinding extends ImageProgressBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill indexes 1 to 3 of the bindings array; index 0 is the tagged root.
    sViewsWithIds.put(R.id.fm0, 1);
    sViewsWithIds.put(R.id.wj7, 2);
    sViewsWithIds.put(R.id.ift, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three views from sViewsWithIds at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order differs from the parameter order: index 3 is the status text, index 1 the icon
    // and index 2 the progress bar.
    super(bindingComponent, root, 0, (AutoSizeTextView) bindings[3], (ImageView) bindings[1],
        (ProgressBar) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings read to place the root at index 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // runs a final binding pass
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used here. It replaces the initial -1, so a pending rebind is
      // reported until executeBindings resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock; no views depend on them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
