/*
 * Abstract data binding for the simple_item layout that stores the root ConstraintLayout passed in
 * by a subclass. Its static inflate resolves the layout id by name and lets DataBindingUtil build
 * the concrete binding.
 */
package app.ui.binding4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object bindingComponent, View root,
                             int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static RootLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Context context = inflater.getContext();
        // If no layout named simple_item exists, getIdentifier yields 0; the result is cast to
        // RootLayoutBinding.
        return DataBindingUtil.inflate(inflater,
                context.getResources().getIdentifier("simple_item", "layout", context.getPackageName()), root,
                attachToRoot);
    }
}
