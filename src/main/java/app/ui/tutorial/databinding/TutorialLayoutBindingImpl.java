/*
 * Binding for the tutorial layout. The static indexByViewId sends eleven view ids to slots 1 to
 * 11; mapBindings fills a 12-slot array whose slot 0 is the root ConstraintLayout, and the
 * constructor hands those slots to the superclass. dirtyFlags, guarded by synchronized(this),
 * records pending work: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it, so no view values change. setVariable reports every variable as handled and
 * onFieldChange never asks for a rebind.
 */
package app.ui.tutorial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.boykwgwa.zvaykwjoy.R;

public class TutorialLayoutBindingImpl extends TutorialLayoutBinding {

    /**
     * Slot 0 is left out because mapBindings places the root view there.
     */
    @Nullable
    public static final SparseIntArray indexByViewId;


    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.tut, 1);
        indexByViewId.put(R.id.l8t, 2);
        indexByViewId.put(R.id.ih6, 3);
        indexByViewId.put(R.id.ox5, 4);
        indexByViewId.put(R.id.wws, 5);
        indexByViewId.put(R.id.iwj, 6);
        indexByViewId.put(R.id.bvi, 7);
        indexByViewId.put(R.id.rin, 8);

        indexByViewId.put(R.id.ndr, 9);
        indexByViewId.put(R.id.oed, 10);
        indexByViewId.put(R.id.fkc, 11);
    }

    public TutorialLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 is the root slot plus the eleven mapped ids; ViewDataBinding.mapBindings walks the
        // view tree and stores each view at its indexByViewId slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, indexByViewId));
    }

    private TutorialLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // The casts pair slots with parameters, for example slot 11 to the FrameLayout and slot 10
        // to tutorialImage; a layout change of view type makes the matching cast throw
        // ClassCastException.
        super(dataBindingComponent, view, 0, (FrameLayout) objectArray[11],
                (ImageView) objectArray[10],
                (LinearLayoutCompat) objectArray[6],
                (ImageView) objectArray[1],
                (ImageView) objectArray[4],
                (ImageView) objectArray[2],
                (TextView) objectArray[3],
                (TextView) objectArray[9],
                (TextView) objectArray[7],
                (ImageView) objectArray[5],
                (TextView) objectArray[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the view so it can be found from that view later.
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, which leads to executeBindings clearing
        // the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind is called after the lock is released.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done, so hasPendingBindings becomes false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Returns true for any n and any value, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Returning false means no field change marks the binding dirty.
        return false;
    }
}
