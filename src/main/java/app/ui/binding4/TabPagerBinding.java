/*
 * Abstract data binding that exposes a tab layout, a view pager and two containers as public final
 * fields, set by position from the views its subclass passes in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final LinearLayout linearLayout;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager viewPager;

   /**
    * Views are assigned by position, and the two FrameLayout parameters share a type. Swapping
    * them still compiles but changes which view frameLayout refers to.
    */
   public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, TabLayout tabLayout, FrameLayout filterTabLayout, ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.frameLayout = frameLayout;
      this.linearLayout = linearLayout;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
