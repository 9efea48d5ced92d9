/*
 * Concrete binding for the font_size_buttons layout. It collects the tagged views under the root
 * into an array, casts each slot to the view type the parent expects, clears the views' tags and
 * schedules the first rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FontSizeButtonsImpl extends FontSizeButtons {
  private long mDirtyFlags = -1L;

  public FontSizeButtonsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the layout's root view and 1 to 8 for the eight exposed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private FontSizeButtonsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the parameter order, cancelButton at 1 through titleText at 8; a slot
    // holding another view type fails its cast with ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (SeekBar) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.container.setTag(null);
    this.largeButton.setTag(null);
    this.mediumButton.setTag(null);
    this.seekBar.setTag(null);
    this.smallButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Called last, after all tags are cleared, leaving the flags at 0x1.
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
