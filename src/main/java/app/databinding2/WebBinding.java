/*
 * Abstract binding that holds three views fixed at construction: an action view, a toolbar and a
 * web view. Subclasses supply the views, and the static inflate helper builds the layout and
 * returns its binding.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

  public final View actionButton;

  public final Toolbar toolbar;

  public final WebView webView;

  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      Toolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static WebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // The layout id is looked up by name at runtime in the app's own package; getIdentifier gives
    // 0 when no such layout exists.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("web", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
