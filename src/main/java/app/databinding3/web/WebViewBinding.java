/*
 * Gives callers direct access to the loadingView and the WebView of one layout. Both are final and
 * are set once by the subclass from its lookup array.
 */
package app.databinding3.web;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public final View loadingView;

  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.webView = webView;
  }
}
