/*
 * Binds a detail screen to a StatsViewModel: the header visibility, the subtitle and detail texts
 * and the close-button text follow three LiveData values read from the model. setDescText (or
 * setVariable) stores the model and marks it dirty, and onFieldChange marks one LiveData slot
 * dirty when its value changes. executeBindings reads the dirty bits under the lock, re-reads and
 * re-registers only the affected LiveData, and then writes the matching views. All of these share
 * mDirtyFlags, whose bit layout is listed at the end of the class.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.utility.app.R;
import com.ui.widget.TitleBarView;
import app.stats.viewmodel.StatsViewModel;
import app.util.strings.StringDecoder;

public class DetailLayoutBinding extends BaseDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill indexes 5 to 13 of the bindings array. Lower indexes come from tagged
    // views, with 0 being the root.
    sViewsWithIds.put(R.id.fn4, 5);
    sViewsWithIds.put(R.id.sa1, 6);
    sViewsWithIds.put(R.id.ek, 7);
    sViewsWithIds.put(R.id.b0e, 8);
    sViewsWithIds.put(R.id.tjq, 9);
    sViewsWithIds.put(R.id.aix, 10);
    sViewsWithIds.put(R.id.jg9, 11);
    sViewsWithIds.put(R.id.b1j, 12);
    sViewsWithIds.put(R.id.ng1, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public DetailLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 14 slots, one for each index from 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DetailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 3 as the local field count, one for each LiveData slot that onFieldChange handles.
    super(bindingComponent, root, 3, (ImageView) bindings[12], (ConstraintLayout) bindings[3],
        (RecyclerView) bindings[11], (TextView) bindings[9], (TextView) bindings[13],
        (TextView) bindings[2], (TextView) bindings[4], (TitleBarView) bindings[6],
        (TextView) bindings[1], (RecyclerView) bindings[10], (ImageView) bindings[5],
        (ImageView) bindings[8], (TextView) bindings[7]);
    // Clears the binding tags on the four views that executeBindings writes, after mapBindings has
    // used those tags to place them.
    this.headerView.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.closeButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // runs a final binding pass
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the invalidate-all bit. Every mask tested in executeBindings includes it, so the
      // next pass re-reads the model and all three LiveData values.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setDescText(@Nullable StatsViewModel descText) {
    this.mDescText = descText;
    synchronized(this) {
      // Bit 0x8 is part of every mask in executeBindings, so replacing the model re-reads all
      // three LiveData values and refreshes every bound view.
      mDirtyFlags |= 0x8L;
    }
    // Notifies this binding's property listeners, then schedules a pass instead of binding
    // immediately.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the binding id of the descText variable
    if (7 == variableId) {
      // A value that is neither a StatsViewModel nor null throws ClassCastException here. Any
      // other id returns false.
      setDescText((StatsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is the
    // close-button text, 1 the loading state and 2 the visibility. A true result asks for a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDescTextCloseButton((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeDescTextLoadingState((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeDescTextVisible((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDescTextCloseButton(MutableLiveData<String> DescTextCloseButton, int fieldId) {
    // LiveData changes arrive with field id 0. Any other id leaves the flags untouched and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescTextLoadingState(MutableLiveData<Integer> DescTextLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Sets only the loading-state bit, so the next pass rewrites the subtitle and detail texts
        // but leaves the close button and the header alone.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescTextVisible(MutableLiveData<Boolean> DescTextVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Sets only the visibility bit, so the next pass touches only the header.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A change that lands during this pass then sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean descTextVisibleGetValueBooleanValue = false;
    LiveData<Integer> descTextLoadingState = null;
    MutableLiveData<String> descTextCloseButton = null;
    int descTextVisibleViewVisibleViewGone = 0;
    MutableLiveData<Boolean> descTextVisible = null;
    // Reads the model once, so all three sections of this pass use the same instance.
    StatsViewModel descText = mDescText;
    int descTextLoadingStateGetValue = 0;
    String subtitleTextValue = null;
    String detailTextValue = null;
    String descTextCloseButtonGetValue = null;

    // 0x1f is the union of the five flag bits. Below it, each section runs when its own LiveData
    // bit, the model bit 0x8 or the invalidate bit 0x10 is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 = 0x10 | 0x8 | 0x1. With a null model the LiveData stays null, so slot 0 is
      // registered with null and the button text stays null.
      if ((dirtyFlags & 0x19L) != 0) { 
          if (descText != null) {
            descTextCloseButton = (MutableLiveData<String>) descText.closeButton.getValue();
          }
          // Registers this binding as the observer of the current LiveData in slot 0, replacing
          // any earlier one. A later value change then comes back through onFieldChange with
          // localFieldId 0.
          updateLiveDataRegistration(0, descTextCloseButton);


          if (descTextCloseButton != null) {
            descTextCloseButtonGetValue = descTextCloseButton.getValue();
          }
      }
      // 0x1a = 0x10 | 0x8 | 0x2. Example: after only the loading state changes, the local flags
      // are 0x2, so this section and the text writes under 0x1a run while the 0x19 and 0x1c parts
      // are skipped.
      if ((dirtyFlags & 0x1aL) != 0) { 
          if (descText != null) {
            descTextLoadingState = descText.getLoadingState();
          }
          updateLiveDataRegistration(1, descTextLoadingState);


          if (descTextLoadingState != null) {
            // safeUnbox turns a null value into 0, so a missing loading state takes the same
            // branch as state 0.
            descTextLoadingStateGetValue = ViewDataBinding.safeUnbox(descTextLoadingState.getValue());
          }


          if((dirtyFlags & 0x1aL) != 0) {
            if((descTextLoadingStateGetValue) == (0)) {
                // These bits mark the chosen branch in the local copy only; mDirtyFlags is not
                // changed.
                dirtyFlags |= 0x40L | 0x100L;
            }
            else {
                dirtyFlags |= 0x20L | 0x80L;
            }
          }


          // Loading state 0 selects the first encoded string and any other state selects the
          // second. The chosen string is decoded on every pass that reaches this line.
          subtitleTextValue = ((descTextLoadingStateGetValue) == (0)) ? StringDecoder.decode(new byte[]{120, 70, 106, 50, 72, 89, 107, 47, 121, 47, 82, 55, 56, 107, 100, 107, 66, 75, 116, 77, 87, 80, 69, 61, 10}, 49) : StringDecoder.decode(new byte[]{70, 73, 103, 109, 122, 110, 47, 49, 65, 84, 54, 120, 79, 73, 50, 117, 122, 109, 71, 71, 107, 106, 115, 61, 10}, 233);
          detailTextValue = ((descTextLoadingStateGetValue) == (0)) ? StringDecoder.decode(new byte[]{}, 86) : StringDecoder.decode(new byte[]{}, 174);
      }
      // 0x1c = 0x10 | 0x8 | 0x4.
      if ((dirtyFlags & 0x1cL) != 0) { 
          if (descText != null) {
            descTextVisible = (MutableLiveData<Boolean>) descText.visible.getValue();
          }
          updateLiveDataRegistration(2, descTextVisible);


          if (descTextVisible != null) {
            // safeUnbox turns a null visibility value into false, which hides the header.
            descTextVisibleGetValueBooleanValue = ViewDataBinding.safeUnbox(descTextVisible.getValue());
          }


          if((dirtyFlags & 0x1cL) != 0) {
            if(descTextVisibleGetValueBooleanValue) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
          }


          // GONE, not INVISIBLE, so a hidden header takes no space in the layout.
          descTextVisibleViewVisibleViewGone = ((descTextVisibleGetValueBooleanValue) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

      // The writes below use the same masks as the reads above, so each view is written only when
      // its value was recomputed in this pass.
      this.headerView.setVisibility(descTextVisibleViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
      TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
      TextViewBindingAdapter.setText(this.detailText, detailTextValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Runs for a close-button change, a new model or invalidateAll.
      TextViewBindingAdapter.setText(this.closeButton, descTextCloseButtonGetValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): descText.closeButton
        flag 1 (0x2L): descText.loadingState
        flag 2 (0x4L): descText.visible
        flag 3 (0x8L): descText
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
