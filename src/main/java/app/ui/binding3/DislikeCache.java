/*
 * Abstract data-binding base that takes a focus-icon view, three image buttons, an insets view,
 * six text views and two icon buttons. The constructor passes only the binding component, the root
 * view and the local field count on to ViewDataBinding, and stores none of the views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvilia.InsetsView;
import com.dalvivia.battery.FocusIcons;
import com.dalvivia.battery.IconButton;

public abstract class DislikeCache extends ViewDataBinding {
  public DislikeCache(Object _bindingComponent, View _root, int _localFieldCount,
      FocusIcons focusIcons, AppCompatImageButton skipButton, AppCompatImageButton backButton,
      AppCompatImageButton thresholdValue, InsetsView insetsView, AppCompatTextView labelZero,
      AppCompatTextView labelHigh, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView initialPage, IconButton largestIcon,
      IconButton segmentConfig) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
