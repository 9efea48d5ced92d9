package app.core.feature.content.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.ErrorLayoutBinding;
import app.databinding.LoadingLayoutBinding;

public class WebViewBindingImpl extends WebViewBinding {
  private static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"error_layout", "loading_layout"},
        new int[] {2, 9},
        new int[] {0, 0});
  }

  private long mDirtyFlags = -1L;

  public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
  }

  private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (ErrorLayoutBinding) bindings[2],
        (View) bindings[3],
        (TextView) bindings[4],
        (FrameLayout) bindings[5],
        (WebView) bindings[6],
        (ProgressBar) bindings[7],
        (View) bindings[8],
        (LoadingLayoutBinding) bindings[9]);
    ((View) bindings[0]).setTag(null);
    this.closeView.setTag(null);
    this.refreshView.setTag(null);
    this.titleView.setTag(null);
    this.webContainer.setTag(null);
    this.webView.setTag(null);
    this.progress.setTag(null);
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
