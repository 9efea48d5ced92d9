/*
 * Maps layout resource IDs to generated ViewDataBinding classes for the data binding runtime. A
 * static table turns each of six R.layout IDs into a local ID from 1 to 6. getDataBinder switches
 * on that local ID, checks the root view's tag against an expected string and builds the matching
 * binding. Two nested tables answer the reverse lookups: a layout name to its resource ID, and a
 * binding variable ID to its name. collectDependencies hands the runtime the other mappers it
 * should also consult.
 */
package app.cache2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ContentBinding;
import app.databinding7.DetailBinding;
import app.databinding7.DialogOptionsBinding;
import app.databinding7.ItemBinding;
import app.databinding7.ListBinding;
import app.databinding7.SingleTextBinding;

import com.android.sample.app.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ITEM7W = 5;

  private static final int LAYOUT_G0_ = 1;

  private static final int LAYOUT_WJ5 = 3;

  private static final int LAYOUT_CKH = 6;

  private static final int LAYOUT_DE9 = 4;

  private static final int LAYOUT_Z1Y = 2;

  /**
   * Keys are R.layout IDs and values are the local constants above. SparseIntArray.get returns 0
   * for an absent key, so 0 means "not this mapper's layout" and every local ID must stay above
   * it.
   */
  public static final SparseIntArray layoutIdByLocalId = new SparseIntArray(6);

  static {
    layoutIdByLocalId.put(R.layout.g0_, LAYOUT_G0_);
    layoutIdByLocalId.put(R.layout.z1y, LAYOUT_Z1Y);
    layoutIdByLocalId.put(R.layout.wj5, LAYOUT_WJ5);
    layoutIdByLocalId.put(R.layout.de9, LAYOUT_DE9);
    layoutIdByLocalId.put(R.layout.f7w, LAYOUT_ITEM7W);
    layoutIdByLocalId.put(R.layout.ckh, LAYOUT_CKH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of new instances on every call. The capacity of 7 matches the seven
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.modules.binding.core.DependencyMapper02());
    result.add(new app.modules.binding.common.DependencyMapper03());
    result.add(new app.modules.binding.extra.DependencyMapper04());
    result.add(new app.databinding4.AppDataBinderMapper());
    result.add(new app.autosize.lifecycle.LayoutBinderMapper());
    result.add(new app.databinding5.LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For R.layout.wj5 this yields 3, and the switch reaches the LAYOUT_WJ5 case. A layout from
    // another module yields 0, skips the block and falls through to return null.
    int localizedLayoutId = layoutIdByLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so it fails with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        String msg = StringDecoder.decode(new byte[]{}, 170);
        throw new RuntimeException(msg);
      }
      // The view tag must match the expected layout tag, otherwise the binding is rejected
      switch(localizedLayoutId) {
        case  LAYOUT_G0_: {
          if(StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
            return new ContentBinding(bindingComponent, view);
          }
          // On a mismatch the message comes from TagMessages, which is given a fresh StringBuilder
          // and the actual tag. Each case throws IllegalArgumentException here rather than
          // returning null, so a known layout never yields null.
          StringBuilder sb = new StringBuilder();
          String fmt = app.util.messages.TagMessages.describeTagMismatch(new byte[]{}, 159, sb, tag);
          throw new IllegalArgumentException(fmt);
        }
        case  LAYOUT_Z1Y: {
          if(StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String fmt = app.util.messages.TagMessages.describeTagMismatchAlt(new byte[]{}, 251, sb, tag);
          throw new IllegalArgumentException(fmt);
        }
        case  LAYOUT_WJ5: {
          if(app.util.text.codec.TextDecoder.decode(new byte[]{}, 151).equals(tag)) {
            // This is the only case that builds a class from a package other than the imported
            // app.databinding7 bindings.
            return new app.ads.sdk.ui.databinding.DialogOptionsBindingImpl(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String fmt = app.util.messages.TagMessages.describeTagMismatchAlt(new byte[]{}, 113, sb, tag);
          throw new IllegalArgumentException(fmt);
        }
        case  LAYOUT_DE9: {
          if(app.util.text.codec.TextDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String fmt = app.util.messages.TagMessages.describeTagMismatchAlt(new byte[]{}, 159, sb, tag);
          throw new IllegalArgumentException(fmt);
        }
        case  LAYOUT_ITEM7W: {
          if(StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String fmt = app.util.messages.TagMessages.describeTagMismatch(new byte[]{}, 176, sb, tag);
          throw new IllegalArgumentException(fmt);
        }
        case  LAYOUT_CKH: {
          if(StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String fmt = app.util.messages.TagMessages.describeTagMismatchAlt(new byte[]{}, 125, sb, tag);
          throw new IllegalArgumentException(fmt);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which would otherwise index views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws, and in every other case this
      // overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 3));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIdMap.layoutIdsByName.get(tag);
    // Unboxes the stored resource ID. An unknown name gives 0, the same "no layout" value that
    // getDataBinder treats as unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for IDs outside 0 to 3, so an unknown variable ID comes back as
    // null.
    String tmpVal = BrIdNameMap.brNamesById.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    /**
     * Filled once when the nested class loads. Keys 0 to 3 are binding variable IDs.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(4);
    static {
      brNamesById.put(0, StringDecoder.decode(new byte[]{}, 190));
      brNamesById.put(1, app.util.text.codec.TextDecoder.decode(new byte[]{}, 153));
      brNamesById.put(2, app.util.text.codec.TextDecoder.decode(new byte[]{}, 137));
      brNamesById.put(3, app.util.text.codec.TextDecoder.decode(new byte[]{}, 49));
    }
  }

  public static class LayoutNameIdMap {
    /**
     * Holds the same six layouts as layoutIdByLocalId, keyed by name instead of resource ID. When
     * a layout is added, both tables and the switch in getDataBinder must be kept in step.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(6);
    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 93), R.layout.g0_);
      layoutIdsByName.put(app.util.text.codec.TextDecoder.decode(new byte[]{}, 12), R.layout.z1y);
      layoutIdsByName.put(app.util.text.codec.TextDecoder.decode(new byte[]{}, 119), R.layout.wj5);
      layoutIdsByName.put(app.util.text.codec.TextDecoder.decode(new byte[]{}, 207), R.layout.de9);
      layoutIdsByName.put(app.util.text.codec.TextDecoder.decode(new byte[]{}, 94), R.layout.f7w);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 164), R.layout.ckh);
    }
  }
}
