package app.feature.web.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int RESERVED;
    @NonNull
    public final Toolbar toolbar;

    static {
        RESERVED = 0;
    }

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
