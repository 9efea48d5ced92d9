package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDetailBinding extends ViewDataBinding {

  public final View backButton;

  public final View configButton;

  public final RecyclerView ctaButton;

  public final RecyclerView firstList;

  public final View placeholderView;

  public final View progressView;

  public final View resetButton;

  public final View toggleButton;

  protected Object mViewModel;

  protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton,
      View configButton,
      RecyclerView ctaButton,
      RecyclerView firstList,
      View placeholderView,
      View progressView,
      View resetButton,
      View toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.configButton = configButton;
    this.ctaButton = ctaButton;
    this.firstList = firstList;
    this.placeholderView = placeholderView;
    this.progressView = progressView;
    this.resetButton = resetButton;
    this.toggleButton = toggleButton;
  }

  public abstract void setViewModel(Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }
}
