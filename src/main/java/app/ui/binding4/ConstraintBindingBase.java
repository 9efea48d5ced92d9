package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

    public static final int defaultId = 0;

    public ConstraintBindingBase(Object bindingComponent, View root,
                                 int localFieldCount,
                                 ConstraintLayout layout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
    }
}
