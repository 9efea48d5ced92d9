package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.brightness.ui.TitleBarView;
import com.daldavel.stats.BrightnessSlider;
import com.module.view.DismissBarView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrightnessBinding extends ViewDataBinding {

  public final BrightnessSlider brightnessSlider;

  public final DismissBarView panel;

  public final RecyclerView recyclerView;

  public final TitleBarView titleBar;

  protected BrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrightnessSlider brightnessSlider,
      DismissBarView panel,
      RecyclerView recyclerView,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessSlider = brightnessSlider;
    this.panel = panel;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
