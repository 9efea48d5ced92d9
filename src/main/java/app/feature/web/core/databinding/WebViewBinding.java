package app.feature.web.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.host.app.R;

import app.binding3.BindingAdapters;
import app.lifecycle.binding.rx.Outcome;
import app.browser.ui.BrowserViewModel;

public class WebViewBinding extends BaseWebViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progressBar;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.feature.web.core.R.id.webView, 3);
        sViewsWithIds.put(R.id.arm, 4);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[2], (Button) bindings[4],
                (WebView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[2]).setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (21 == variableId) {
            setViewModel((BrowserViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrowserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgress(MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrowserViewModel ViewModel = this.viewModel;
        boolean errorLayoutGone = false;
        int viewModelProgressValue;
        boolean progressBarGone;
        // Dirty bits: 1 = progress, 2 = loading state, 4 = view model, 8 = invalidate all
        if ((dirtyFlags & 15) != 0) {
            Outcome loadingStateValue = null;
            if ((dirtyFlags & 13) != 0) {
                LiveData Progress = ViewModel != null ? ViewModel.progress : null;
                updateLiveDataRegistration(0, Progress);
                Outcome progressValue = Progress != null ? (Outcome) Progress.getValue() : null;
                Integer progressData;
                boolean loading;
                if (progressValue != null) {
                    progressData = (Integer) progressValue.getValue();
                    loading = progressValue.isLoading();
                } else {
                    progressData = null;
                    loading = false;
                }
                viewModelProgressValue = ViewDataBinding.safeUnbox(progressData);
                progressBarGone = !loading;
            } else {
                progressBarGone = false;
                viewModelProgressValue = 0;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData LoadingState = ViewModel != null ? ViewModel.loadingState : null;
                updateLiveDataRegistration(1, LoadingState);
                if (LoadingState != null) {
                    loadingStateValue = (Outcome) LoadingState.getValue();
                }
                if (loadingStateValue != null) {
                    errorLayoutGone = loadingStateValue.isError();
                }
                errorLayoutGone ^= true;
            }
        } else {
            progressBarGone = false;
            viewModelProgressValue = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setGone(this.linearLayout, errorLayoutGone);
        }
        if ((dirtyFlags & 13) != 0) {
            this.progressBar.setProgress(viewModelProgressValue);
            BindingAdapters.setGone(this.progressBar, progressBarGone);
        }
    }
}
