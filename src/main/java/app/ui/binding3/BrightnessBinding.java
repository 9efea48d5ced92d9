/*
 * Holds direct references to four views of one layout, a SeekBar, a RecyclerView and two plain
 * Views, on top of ViewDataBinding; BrightnessBindingImpl fills them in from the inflated view
 * tree.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.SeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrightnessBinding extends ViewDataBinding {

  public final SeekBar brightnessSlider;

  public final View panel;

  public final RecyclerView recyclerView;

  public final View titleBar;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected BrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar brightnessSlider,
      View panel,
      RecyclerView recyclerView,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessSlider = brightnessSlider;
    this.panel = panel;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
