/*
 * Holds a close view, a reset view, a SeekBar and a TextView of one layout, each a final field
 * assigned once from the views a subclass locates.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BrightnessSliderBinding extends ViewDataBinding {

  public final View closeButton;

  public final View resetButton;

  public final SeekBar seekBar;

  public final TextView valueText;

  protected BrightnessSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton,
      View resetButton,
      SeekBar seekBar,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.resetButton = resetButton;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }
}
