/*
 * Abstract data binding for the constraint_panel layout. Its static inflate helper resolves the
 * layout id by name at runtime and lets DataBindingUtil create the concrete binding.
 */
package app.ui.binding4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

    public static final int defaultId = 0;

    public ConstraintBindingBase(Object bindingComponent, View root,
                                 int localFieldCount,
                                 ConstraintLayout layout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ConstraintBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Context context = inflater.getContext();
        // getIdentifier yields 0 if the app package has no layout named constraint_panel, and the
        // returned binding is cast to ConstraintBindingBase.
        return DataBindingUtil.inflate(inflater,
                context.getResources().getIdentifier("constraint_panel", "layout", context.getPackageName()), root,
                attachToRoot);
    }
}
