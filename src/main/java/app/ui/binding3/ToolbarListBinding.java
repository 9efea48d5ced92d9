/*
 * Abstract data-binding base for an animation view, a value text, a RecyclerView, a toolbar, a
 * label and an insets view. The constructor forwards only its first three arguments to
 * ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvilia.InsetsView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView sortLoader, TextView valueText, RecyclerView recyclerView, Toolbar toolbar,
      TextView labelText, InsetsView insetsView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
