/*
 * Concrete binding for a tab-and-pager screen with a ConstraintLayout root. The public constructor
 * has mapBindings fill a six-slot array: slot 0 gets the root and slots 1 to 5 get views looked up
 * through viewIdMap. The private constructor passes those slots to TabPagerBinding in reverse
 * order. There are no variables, so binding work reduces to the synchronized pendingFlags dirty
 * flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.sample.main.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerMainBinding extends TabPagerBinding {

   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long pendingFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      // Values are array slots: the view with id ncc lands in slot 1 and becomes viewPager, while
      // x92 lands in slot 5 and becomes frameLayout.
      viewIdMap.put(R.id.ncc, 1);
      viewIdMap.put(R.id.ipg, 2);
      viewIdMap.put(R.id.e_s, 3);
      viewIdMap.put(R.id.mgv, 4);
      viewIdMap.put(R.id.x92, 5);
   }

   public TabPagerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
   }

   // Maps the views once and hands the result to the base constructor
   private TabPagerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast throws ClassCastException if the inflated layout holds a different view type in
      // that slot.
      super(bindingComponent, root, 0, (FrameLayout)bindings[5], (LinearLayout)bindings[4], (TabLayout)bindings[3], (FrameLayout)bindings[2], (ViewPager)bindings[1]);
      rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         pendingFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
