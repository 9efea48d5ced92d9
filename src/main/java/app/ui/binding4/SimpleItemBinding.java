/*
 * Concrete binding for a layout whose only mapped view is its root ConstraintLayout. It has no
 * variables, and its synchronized pendingFlags field only records whether a rebind is outstanding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleItemBinding extends RootLayoutBinding {

    public long pendingFlags = -1L;


    public SimpleItemBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View filterStyle) {
        // mapBindings with one slot and no id map fills slot 0 with the root-tagged view, which
        // must be a ConstraintLayout; the base stores it as rootLayout.
        super(bindingComponent, filterStyle, 0,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, filterStyle, 1, null,
                        null)[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(filterStyle);
        // invalidateAll sets pendingFlags to 1 and requests a rebind, and executeBindings later
        // resets it to 0.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.pendingFlags = 0L;
        }

    }
}
