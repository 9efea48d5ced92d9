/*
 * Binds the search screen and records its view model. The constructor maps the tagged views,
 * clears their tags and registers on the root. invalidateAll sets dirty bit 0x1 and setViewModel
 * ORs in bit 0x2, and each then requests a rebind. executeBindings clears every bit without
 * writing to any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SearchBindingImpl extends SearchBinding {
  private long mDirtyFlags = -1L;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root-level view, and indices 1 to 6 are the six views, in the
    // order SearchBinding takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (RecyclerView) bindings[3],
        (View) bindings[4],
        (EditText) bindings[5],
        (View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.backButton.setTag(null);
    this.recyclerView.setTag(null);
    this.searchButton.setTag(null);
    this.searchEditText.setTag(null);
    this.submitButton.setTag(null);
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
    // The model is assigned outside the lock; only the flag update is synchronized. Example: after
    // construction the flags are 0x1, and setViewModel raises them to 0x3 until the rebind clears
    // them to 0.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  /**
   * Returns false for every id, so a variable id never reaches setViewModel.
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
