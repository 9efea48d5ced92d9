/*
 * Concrete binding for ActivitySelectionSheetBinding. The public constructor has mapBindings scan
 * the root into an array, and the private one casts slots 1 to 19 into the superclass fields in
 * declaration order, clears the tag of slot 0 and of every field, links the root to this binding
 * with setRootTag and calls invalidateAll last. The only state is a dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public class ActivitySelectionSheetBindingImpl extends ActivitySelectionSheetBinding {
  private long mDirtyFlags = -1L;

  public ActivitySelectionSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: index 0 plus the nineteen view fields; the two null arguments supply no included
    // layouts and no id-to-slot table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, null));
  }

  private ActivitySelectionSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot holding a view of another type makes its cast throw ClassCastException during
    // construction; 0 is passed as the local field count.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (View) bindings[4],
        (TextView) bindings[5],
        (View) bindings[6],
        (RecyclerView) bindings[7],
        (TextView) bindings[8],
        (View) bindings[9],
        (RecyclerView) bindings[10],
        (TextView) bindings[11],
        (LottieAnimationView) bindings[12],
        (View) bindings[13],
        (ProgressBar) bindings[14],
        (FrameLayout) bindings[15],
        (FrameLayout) bindings[16],
        (View) bindings[17],
        (TextView) bindings[18],
        (View) bindings[19]);
    ((View) bindings[0]).setTag(null);
    this.collapseButton.setTag(null);
    this.collapsedHeader.setTag(null);
    this.collectButton.setTag(null);
    this.confirmButton.setTag(null);
    this.emptyCheckText.setTag(null);
    this.exitButton.setTag(null);
    this.gridView.setTag(null);
    this.introHint.setTag(null);
    this.introOverlay.setTag(null);
    this.listView.setTag(null);
    this.loadingLabel.setTag(null);
    this.lottieView.setTag(null);
    this.moveButton.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout.setTag(null);
    this.sheetContainer.setTag(null);
    this.sheetPeekView.setTag(null);
    this.sheetTitle.setTag(null);
    this.undoButton.setTag(null);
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

  /**
   * No variable id is accepted, so every call returns false.
   */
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
