/*
 * Base type for a settings panel binding. Its constructor hands only the component, the root and
 * the field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsPanelBindingBase extends ViewDataBinding {
  /**
   * A subclass calls this with the five TextViews alongside the usual three arguments.
   */
  public SettingsPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
