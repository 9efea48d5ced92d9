/*
 * Abstract base for the tutorial screen binding. It takes the root and the tutorial's child views
 * from TutorialLayoutBindingImpl and passes only the tag object, root view and observable count up
 * to ViewDataBinding.
 */
package app.ui.tutorial.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialLayoutBinding extends ViewDataBinding {


    /**
     * The view parameters are received in the order the subclass casts its mapped array, but this
     * class keeps none of them in fields.
     */
    public TutorialLayoutBinding(Object object, View view, int n,  FrameLayout frameLayout,
                                    ImageView tutorialImage, LinearLayoutCompat tutorialLayout,
                                    ImageView defaultTutorialIcon, ImageView second,
                                    ImageView defaultTutorialIcon2, TextView defaultTutorialTitle,
                                    TextView defaultTutorialMessage, TextView defaultTutorialWarden222,
                                    ImageView third,  TextView root) {
        super(object, view, n);
    }


}
