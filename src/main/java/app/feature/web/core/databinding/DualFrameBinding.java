package app.feature.web.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
    public DualFrameBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout ovr, FrameLayout tio) {
        super(bindingComponent, root, localFieldCount);
    }
}
