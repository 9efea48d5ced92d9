package app.core.feature.content.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.LoadingLayoutBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public final View closeView;

  public final ErrorLayoutBinding errorLayout;

  public final View refreshView;

  public final TextView titleView;

  public final FrameLayout webContainer;

  public final WebView webView;

  public final ProgressBar progress;

  public final View loadingView;

  public final LoadingLayoutBinding loadingLayout;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeView,
      ErrorLayoutBinding errorLayout,
      View refreshView,
      TextView titleView,
      FrameLayout webContainer,
      WebView webView,
      ProgressBar progress,
      View loadingView,
      LoadingLayoutBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.errorLayout = errorLayout;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.webContainer = webContainer;
    this.webView = webView;
    this.progress = progress;
    this.loadingView = loadingView;
    this.loadingLayout = loadingLayout;
  }
}
