/*
 * Abstract ViewDataBinding that exposes nineteen views as public final fields: nine plain Views,
 * four TextViews, two RecyclerViews, two FrameLayouts, a ProgressBar and a LottieAnimationView.
 * The constructor forwards the binding component, root and local field count to the superclass,
 * then stores each view argument in the field of the same name. It holds no other state and
 * defines no binding logic; ActivitySelectionSheetBindingImpl locates the views and supplies them.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySelectionSheetBinding extends ViewDataBinding {

  /**
   * ActivitySelectionSheetBindingImpl calls setTag on every one of these fields right after
   * construction, so it expects none of them to be null.
   */
  public final View collapseButton;

  public final View collapsedHeader;

  public final View collectButton;

  public final View confirmButton;

  public final TextView emptyCheckText;

  public final View exitButton;

  public final RecyclerView gridView;

  public final TextView introHint;

  public final View introOverlay;

  public final RecyclerView listView;

  public final TextView loadingLabel;

  public final LottieAnimationView lottieView;

  public final View moveButton;

  public final ProgressBar progressBar;

  public final FrameLayout rootLayout;

  public final FrameLayout sheetContainer;

  public final View sheetPeekView;

  public final TextView sheetTitle;

  public final View undoButton;

  /**
   * Parameter order matches bindings slots 1 to 19 in ActivitySelectionSheetBindingImpl, so
   * reordering parameters would hand views to the wrong fields or make the casts fail.
   */
  protected ActivitySelectionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View collapseButton,
      View collapsedHeader,
      View collectButton,
      View confirmButton,
      TextView emptyCheckText,
      View exitButton,
      RecyclerView gridView,
      TextView introHint,
      View introOverlay,
      RecyclerView listView,
      TextView loadingLabel,
      LottieAnimationView lottieView,
      View moveButton,
      ProgressBar progressBar,
      FrameLayout rootLayout,
      FrameLayout sheetContainer,
      View sheetPeekView,
      TextView sheetTitle,
      View undoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseButton = collapseButton;
    this.collapsedHeader = collapsedHeader;
    this.collectButton = collectButton;
    this.confirmButton = confirmButton;
    this.emptyCheckText = emptyCheckText;
    this.exitButton = exitButton;
    this.gridView = gridView;
    this.introHint = introHint;
    this.introOverlay = introOverlay;
    this.listView = listView;
    this.loadingLabel = loadingLabel;
    this.lottieView = lottieView;
    this.moveButton = moveButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.sheetContainer = sheetContainer;
    this.sheetPeekView = sheetPeekView;
    this.sheetTitle = sheetTitle;
    this.undoButton = undoButton;
  }
}
