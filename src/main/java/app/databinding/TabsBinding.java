package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.databinding.ErrorLayoutBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  public final ErrorLayoutBinding errorLayout;

  public final View loadingView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final EmptyStateBinding emptyState;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding errorLayout,
      View loadingView,
      TabLayout tabLayout,
      ViewPager viewPager,
      EmptyStateBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.emptyState = emptyState;
  }
}
