/*
 * An abstract binding for a gallery screen. It holds an action button, a picker button, a tab
 * strip, a view pager and the binding of an included app bar layout, each supplied once by the
 * subclass.
 */
package app.binding.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.databinding.AppBarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGalleryBinding extends ViewDataBinding {

  public final View actionButton;

  /**
   * A nested binding rather than a view, produced from the included layout.
   */
  public final AppBarBinding appBar;

  public final View pickerButton;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      AppBarBinding appBar,
      View pickerButton,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.pickerButton = pickerButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
