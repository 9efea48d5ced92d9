/*
 * Abstract data-binding base holding a status text, an icon and a progress bar. The constructor
 * forwards its first three arguments to ViewDataBinding and stores the three views as public
 * fields, which subclasses such as ProgressItemBinding fill from their bindings array.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.widget2.AutoSizeTextView;

public abstract class ImageProgressBaseBinding extends ViewDataBinding {
  @NonNull
  public final AutoSizeTextView statusView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  public ImageProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSizeTextView statusView, ImageView iconView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.iconView = iconView;
    this.progressBar = progressBar;
  }
}
