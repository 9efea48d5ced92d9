/*
 * Maps layout resource ids to generated ViewDataBinding classes for the Android data binding
 * library, and maps in the reverse direction from tag strings to layout ids. getDataBinder turns a
 * layout id into a small index through layoutIdToIndex, checks the root view's tag against the
 * string expected for that layout, and builds the matching binding. getLayoutId and
 * convertBrIdToString read the static tables in LayoutIdMap and BrIdMap, which are filled in
 * static initializers when each class loads. collectDependencies lists other mappers to consult
 * alongside this one.
 */
package app.databinding.layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.demo.app.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.databinding.DependencyMapper01;
import app.feature.databinding.layout.binding.ViewDataBinding1;
import app.feature.databinding.layout.binding.ViewDataBinding2;
import app.feature.databinding.layout.binding.ViewDataBinding3;
import app.feature.databinding.layout.binding.ViewDataBinding4;
import app.feature.databinding.layout.binding.ViewDataBinding5;
import app.framework.binding.LayoutBinderMapper;
import app.framework.databinding.AppDataBinderMapper;
import app.databinding.mapper2.BindingMapper;
import app.library.ui.databinding.base.DependencyMapper02;
import app.library.ui.databinding.extra.DependencyMapper04;
import app.library.ui.databinding.view.DependencyMapper03;
import app.service.module.binding.ModuleDataBinderMapper;
import app.service.module.databinding.SharedBinderMapper;
import app.service.module.mapper.BuilderMapper;
import app.util.codec.strings.impl.TextDecoder;
import app.util.format.message.helper.TextAppender;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not one
   * of this mapper's layouts".
   */
  private static final int LAYOUT_DC6 = 1;

  private static final int LAYOUT_UH = 2;

  private static final int LAYOUT_BPX = 3;

  private static final int LAYOUT_ELW = 4;

  private static final int LAYOUT_FU4 = 5;

  /**
   * Shared static table from a layout resource id to a LAYOUT_ index; its five entries are put in
   * the block below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(5);

  static {
    layoutIdToIndex.put(R.layout.dc6, LAYOUT_DC6);
    layoutIdToIndex.put(R.layout.uh, LAYOUT_UH);
    layoutIdToIndex.put(R.layout.bpx, LAYOUT_BPX);
    layoutIdToIndex.put(R.layout.elw, LAYOUT_ELW);
    layoutIdToIndex.put(R.layout.fu4, LAYOUT_FU4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.uh gives 2 and goes to the LAYOUT_UH case, while any unlisted id gives
    // 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag says which layout variant was inflated, so a missing tag cannot be
      // matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 181));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DC6: {
          // equals is called on the expected string, so the non-null tag of any type is compared
          // without a cast; a mismatch throws IllegalArgumentException with a message built from
          // the tag.
          if(TextDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new ViewDataBinding1(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextAppender.appendMismatch(new byte[]{}, 145,
              new StringBuilder(), tag));
        }
        case  LAYOUT_UH: {
          if(TextDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new ViewDataBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextAppender.formatMismatch(new byte[]{}, 59,
              new StringBuilder(), tag));
        }
        case  LAYOUT_BPX: {
          if(StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
            return new ViewDataBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextAppender.formatMismatch(new byte[]{}, 131,
              new StringBuilder(), tag));
        }
        case  LAYOUT_ELW: {
          if(TextDecoder.decode(new byte[]{}, 240).equals(tag)) {
            return new ViewDataBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextAppender.appendMismatch(new byte[]{}, 41,
              new StringBuilder(), tag));
        }
        case  LAYOUT_FU4: {
          if(TextDecoder.decode(new byte[]{}, 195).equals(tag)) {
            return new ViewDataBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextAppender.formatMismatch(new byte[]{}, 204,
              new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps the views[0] access below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is built here, so a known layout with
      // a tag still reaches the final return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 222));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in LayoutIdMap.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids give null rather than
    // throwing.
    String tmpVal = BrIdMap.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven mappers added below, in this fixed order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new DataBinderMapperImpl());
    result.add(new DependencyMapper01());
    result.add(new DependencyMapper02());
    result.add(new DependencyMapper03());
    result.add(new DependencyMapper04());
    result.add(new AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new BindingMapper());
    result.add(new SharedBinderMapper());
    result.add(new ModuleDataBinderMapper());
    result.add(new BuilderMapper());
    return result;
  }

  // Binding variable ids mapped to their names.
  public static class BrIdMap {
    /**
     * Keys 0 to 5 are binding variable ids; the values come from the decoder calls below.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(6);

    static {
      brIdStrings.put(0, StringDecoder.decode(new byte[]{}, 114));
      brIdStrings.put(1, TextDecoder.decode(new byte[]{}, 106));
      brIdStrings.put(2, TextDecoder.decode(new byte[]{}, 174));
      brIdStrings.put(3, StringDecoder.decode(new byte[]{}, 120));
      brIdStrings.put(4, TextDecoder.decode(new byte[]{}, 237));
      brIdStrings.put(5, TextDecoder.decode(new byte[]{}, 94));
    }
  }

  // Layout tags mapped to their layout resource ids.
  public static class LayoutIdMap {
    /**
     * Reverse of layoutIdToIndex's keys: each of the five tag strings maps to its layout resource
     * id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{}, 169), R.layout.dc6);
      layoutIds.put(TextDecoder.decode(new byte[]{}, 252), R.layout.uh);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 48), R.layout.bpx);
      layoutIds.put(TextDecoder.decode(new byte[]{}, 21), R.layout.elw);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 242), R.layout.fu4);
    }
  }
}
