package app.feature.web.core.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.browser.ui.BrowserViewModel;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public static final int RESERVED;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout;
    @Bindable
    public BrowserViewModel viewModel;
    @NonNull
    public final WebView webView;

    static {
        RESERVED = 0;
    }

    public BaseWebViewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout linearLayout, Button button, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.button = button;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable BrowserViewModel browserViewModel);
}
