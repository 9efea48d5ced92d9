/*
 * Holds final references to thirteen views of a detail screen, each assigned once from the
 * matching constructor argument. The types follow the code, not the names: ctaButton is a
 * RecyclerView and closeButton is a TextView.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDetailBinding extends ViewDataBinding {
  public final ImageView backButton;

  /**
   * A ConstraintLayout, so its children are placed by constraints.
   */
  public final ConstraintLayout headerView;

  public final RecyclerView firstList;

  public final TextView placeholderView;

  public final TextView progressView;

  public final TextView detailText;

  public final TextView closeButton;

  public final View titleBar;

  public final TextView subtitleText;

  /**
   * Declared as a RecyclerView, so like firstList it needs an adapter and a layout manager to show
   * anything.
   */
  public final RecyclerView ctaButton;

  public final ImageView configButton;

  public final ImageView resetButton;

  public final TextView toggleButton;

  /**
   * Arguments must be passed in the order of the parameters, because several neighbouring ones
   * share a type, and a swap compiles without error.
   */
  protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout headerView, RecyclerView firstList,
      TextView placeholderView, TextView progressView, TextView detailText, TextView closeButton,
      View titleBar, TextView subtitleText, RecyclerView ctaButton, ImageView configButton,
      ImageView resetButton, TextView toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerView = headerView;
    this.firstList = firstList;
    this.placeholderView = placeholderView;
    this.progressView = progressView;
    this.detailText = detailText;
    this.closeButton = closeButton;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.ctaButton = ctaButton;
    this.configButton = configButton;
    this.resetButton = resetButton;
    this.toggleButton = toggleButton;
  }
}
