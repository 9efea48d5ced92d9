package app.feature.web.core.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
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

    public static BaseWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Context context = inflater.getContext();
        return DataBindingUtil.inflate(inflater,
                context.getResources().getIdentifier("base_web_view", "layout", context.getPackageName()), root,
                attachToRoot);
    }
}
