package app.feature.web.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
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
}
