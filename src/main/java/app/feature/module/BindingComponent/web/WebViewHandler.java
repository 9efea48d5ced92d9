/*
 * Acts on a WebView: attach binds it to a context and lifecycle owner, and handle passes it a
 * string.
 */
package app.feature.module.BindingComponent.web;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebViewHandler {
    void handle(WebView webView, String value);

    void attach(Context context, LifecycleOwner owner, WebView webView);
}
