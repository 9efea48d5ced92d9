package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
}
