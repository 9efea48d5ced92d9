package app.feature.web.core.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBinding extends ViewDataBinding {
    public static final int RESERVED;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Toolbar toolbar;

    static {
        RESERVED = 0;
    }

    public LinearToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout linearLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public static LinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Context context = inflater.getContext();
        return DataBindingUtil.inflate(inflater,
                context.getResources().getIdentifier("linear_toolbar", "layout", context.getPackageName()), root,
                attachToRoot);
    }
}
