/*
 * Binds a settings layout whose root is a ConstraintLayout and which holds five TextViews found by
 * id. No variables or observable fields are bound, so the only state is a dirty mask. The
 * constructor sets that mask through invalidateAll, and executeBindings later clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.client.app.R;

public class SettingsPanelBinding extends SettingsPanelBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array, numbered 1 to 5. Slot 0 holds the
        // root, which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.zti, 1);
        sViewsWithIds.put(R.id.eqf, 2);
        sViewsWithIds.put(R.id.enz, 3);
        sViewsWithIds.put(R.id.kmr, 4);
        sViewsWithIds.put(R.id.ucm, 5);
    }
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SettingsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews go to the base constructor in slot order 3, 1, 2, 4, 5 rather than in
        // numeric order. Changing either this order or the id table pairs views with the wrong
        // base fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any nonzero mask counts as pending. Only executeBindings sets the mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing, because this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the dirty mask.
            mDirtyFlags = 0;
        }
    }
}
