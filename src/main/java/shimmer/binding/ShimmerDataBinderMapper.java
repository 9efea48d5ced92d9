/*
 * Maps layout resource ids and binding ids for data binding: layoutIds turns the one registered
 * layout into a local constant that getDataBinder switches on, BrIdLookup supplies names for
 * binding ids, and LayoutIdLookup turns a tag string back into a layout id. collectDependencies
 * lists further mapper instances alongside this one. Both lookup tables are filled once in static
 * initializers, before any method reads them.
 */
package shimmer.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.android.sample.app.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.ui.widget.text.TextDecoder;
import app.ui.tutorial.databinding.TutorialLayoutBindingImpl;
import app.modules.ads.AdController;
import app.screens.detail.builder.BaseBuilder;
import app.screens.detail.request.AdSourceRequest;

public class ShimmerDataBinderMapper extends DataBinderMapper {
  private final static int LAYOUT_TUTORIALLAYOUT = 1;

  /**
   * Keys are layout resource ids and values are the local constants; SparseIntArray.get returns 0
   * for an unknown key, which the > 0 checks below treat as not handled.
   */
  public final static SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.tutorial_layout, LAYOUT_TUTORIALLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the sixteen mappers added below, and each call creates
    // fresh instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.binding.CoreBinderMapper());
    result.add(new app.feature.net.api.upload.AppDataBinderMapper());
    result.add(new app.feature.extras.kit.main.MainBinderMapper());
    result.add(new app.feature.extras.kit.support.SupportBinderMapper());
    result.add(new app.feature.extras.kit.ui.UiBinderMapper());
    result.add(new app.feature.pages.AppDataBinderMapper());
    result.add(new app.library.binding.mapper.AppDataBinderMapper());
    result.add(new app.modules.base.AppDataBinderMapper());
    result.add(new AdController());
    result.add(new app.binding2.BinderMapper());
    result.add(new app.modules.shared.BindingMapper());
    result.add(new app.screens.main.BindingMapper());
    result.add(new AdSourceRequest());
    result.add(new app.screens.detail.settings.AppDataBinderMapper());
    result.add(new BaseBuilder());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 14, since SparseArray.get yields null for absent keys.
    String localizedName = BrIdLookup.brIdNames.get(localId);
    return localizedName;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Example: R.layout.tutorial_layout maps to 1 and reaches the switch, while any other id
    // yields 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The root view's tag decides which binding is built, so an untagged view throws instead of
      // returning null.
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 110));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TUTORIALLAYOUT: {
          // Only a tag equal to the string StringDecoder returns here builds
          // TutorialLayoutBindingImpl; any other tag throws IllegalArgumentException, with the tag
          // passed to TextAppender to form the message.
          if (StringDecoder.decode(new byte[]{}, 1).equals(tag)) {
            return new TutorialLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.common.format.strings.TextAppender.decodeAndAppend(new byte[]{}, 29, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for the registered layout, this overload only checks the first view's tag: it throws
    // when that tag is null and otherwise returns null, since no case builds a binding from
    // several views.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 202));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIdLookup {
    /**
     * Filled once at class load with fifteen entries, ids 0 through 14, each produced by
     * StringDecoder or TextDecoder.
     */
    public final static SparseArray<String> brIdNames = new SparseArray<String>(15);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, 167));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, 100));
      brIdNames.put(2, StringDecoder.decode(new byte[]{}, 64));
      brIdNames.put(3, StringDecoder.decode(new byte[]{}, 49));
      brIdNames.put(4, TextDecoder.decode(new byte[]{}, 207));
      brIdNames.put(5, TextDecoder.decode(new byte[]{}, 76));
      brIdNames.put(6, StringDecoder.decode(new byte[]{}, 192));
      brIdNames.put(7, TextDecoder.decode(new byte[]{}, 126));
      brIdNames.put(8, StringDecoder.decode(new byte[]{}, 27));
      brIdNames.put(9, TextDecoder.decode(new byte[]{}, 79));
      brIdNames.put(10, TextDecoder.decode(new byte[]{}, 25));
      brIdNames.put(11, StringDecoder.decode(new byte[]{}, 156));
      brIdNames.put(12, StringDecoder.decode(new byte[]{}, 71));
      brIdNames.put(13, TextDecoder.decode(new byte[]{}, 0));
      brIdNames.put(14, TextDecoder.decode(new byte[]{}, 135));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Holds one entry, mapping a string from StringDecoder to R.layout.tutorial_layout;
     * getLayoutId reads it.
     */
    public final static HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

    static {
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 17), Integer.valueOf(R.layout.tutorial_layout));
    }
  }
}
