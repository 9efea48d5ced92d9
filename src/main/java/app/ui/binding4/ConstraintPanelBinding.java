/*
 * Concrete binding for a ConstraintLayout root with two id-mapped views and no variables. The
 * public constructor has mapBindings fill a three-slot array, and the private one passes slots 1
 * and 2 to the base and keeps slot 0 as rootLayout. pendingFlags is read and written under
 * synchronized(this) and records whether a rebind is pending.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.sample.main.R;

public class ConstraintPanelBinding extends ConstraintBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as dirty until executeBindings clears it.
     */
    public long pendingFlags = -1L;

    static {

        // Each value is the slot in the bindings array that mapBindings fills with the view
        // carrying that id.
        viewIdMap.put(R.id.o1j, 1);
        viewIdMap.put(R.id.vx3, 2);

    }

    public ConstraintPanelBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                        ConstraintPanelBinding.viewIdMap));
    }

    // Maps the views once and hands the result to the base constructor
    private ConstraintPanelBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the root view before
        // setRootTag links that view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {

        // With no expressions to evaluate, executing bindings only clears the flag that
        // hasPendingBindings reads.
        synchronized (this) {
            this.pendingFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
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
}
