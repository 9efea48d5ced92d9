/*
 * ARouter provider that looks up a WebViewHandler by key and may throw
 * Resources.NotFoundException.
 */
package app.feature.module.BindingComponent.web;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebViewHandlerProvider extends IProvider {
    WebViewHandler getHandler(String key) throws Resources.NotFoundException;
}
