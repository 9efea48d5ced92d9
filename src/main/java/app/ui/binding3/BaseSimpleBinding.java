/*
 * The frame layout and text view arguments are not stored, so this binding exposes no views of its
 * own.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {
  public BaseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
