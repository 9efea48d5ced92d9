/*
 * Concrete binding for the search input layout. mapBindings fills an eight-slot array from the
 * root, and slots 1 to 7 are cast in constructor order into clearButton, inputContainer,
 * labelIcon, labelText, recyclerView, searchEdit and titleBar, each with its binding tag cleared.
 * A single dirty-flag word, read and written under the instance lock, records whether a rebind is
 * still pending.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SearchInputBindingImpl extends SearchInputBinding {
  private long mDirtyFlags = -1L;

  public SearchInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private SearchInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (FrameLayout) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (RecyclerView) bindings[5],
        (EditText) bindings[6],
        (View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Clearing the tags that mapBindings read frees each view's tag for other use; the root's tag
    // is set to this binding just after.
    this.clearButton.setTag(null);
    this.inputContainer.setTag(null);
    this.labelIcon.setTag(null);
    this.labelText.setTag(null);
    this.recyclerView.setTag(null);
    this.searchEdit.setTag(null);
    this.titleBar.setTag(null);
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
