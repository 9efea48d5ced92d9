/*
 * Abstract binding that holds the views of a web page screen as final fields, together with the
 * binding of an included error layout. The constructor passes the component, root and local field
 * count to ViewDataBinding and stores whatever views the caller supplies, so the concrete subclass
 * decides which views fill these fields.
 */
package app.core.feature.content.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.databinding.ErrorLayoutBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public final View closeView;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * it.
   */
  public final ErrorLayoutBinding errorLayout;

  public final View refreshView;

  public final TextView titleView;

  public final FrameLayout webContainer;

  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeView,
      ErrorLayoutBinding errorLayout,
      View refreshView,
      TextView titleView,
      FrameLayout webContainer,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.errorLayout = errorLayout;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.webContainer = webContainer;
    this.webView = webView;
  }
}
