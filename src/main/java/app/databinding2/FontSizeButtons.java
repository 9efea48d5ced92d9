/*
 * Abstract binding that exposes eight final view references, six TextViews, a FrameLayout and a
 * SeekBar, all set once by the constructor. Its static inflate looks up the font_size_buttons
 * layout id by name at run time and passes it to DataBindingUtil.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FontSizeButtons extends ViewDataBinding {

  public final TextView cancelButton;

  public final TextView confirmButton;

  public final FrameLayout container;

  public final TextView largeButton;

  public final TextView mediumButton;

  public final SeekBar seekBar;

  public final TextView smallButton;

  public final TextView titleText;

  /**
   * Parameters arrive in the same order as the fields are declared; the subclass relies on that
   * order when casting its mapped views.
   */
  protected FontSizeButtons(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, FrameLayout container, TextView largeButton,
      TextView mediumButton, SeekBar seekBar, TextView smallButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.largeButton = largeButton;
    this.mediumButton = mediumButton;
    this.seekBar = seekBar;
    this.smallButton = smallButton;
    this.titleText = titleText;
  }

  public static FontSizeButtons inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // If no layout named font_size_buttons exists, getIdentifier yields 0 and that id is passed on
    // unchanged.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("font_size_buttons", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
