/*
 * Data binding base for a panel layout. The constructor receives already-inflated views from
 * generated binding code. It keeps six of them in public final fields so callers can reach them
 * directly, including a RecyclerView and an icon ImageView.
 */
package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilia.InsetsView;

public abstract class PanelDataBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments are positional, so a caller must pass views in exactly this order. The subtitleText
   * argument becomes thirdTextView, mainLayout becomes rootLayout, and iconImage becomes
   * imageView.
   */
  public PanelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, ConstraintLayout headerLayout,
      TextView titleText, TextView subtitleText, RecyclerView recyclerView,
      ConstraintLayout mainLayout, ConstraintLayout containerLayout, InsetsView dividerView,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = subtitleText;
    this.recyclerView = recyclerView;
    this.rootLayout = mainLayout;
    this.imageView = iconImage;
  }
}
