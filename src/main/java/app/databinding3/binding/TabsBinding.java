package app.databinding3.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.databinding.EmptyStateBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  public final EmptyStateBinding emptyState;

  public final View loadingView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyState,
      View loadingView,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
