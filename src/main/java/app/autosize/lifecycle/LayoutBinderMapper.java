/*
 * Connects layout resources to their generated data-binding classes for the Android data binding
 * framework. getDataBinder turns a layout id into an internal ordinal through layoutIds, checks
 * the root view's tag against an expected string and builds the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * collectDependencies puts the base adapters mapper beside this one.
 */
package app.autosize.lifecycle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.app.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.lifecycle.databinding.AppConfig;
import app.autosize.lifecycle.databinding.AdViewModel;
import app.autosize.lifecycle.databinding.ConstantRegistry;
import app.autosize.lifecycle.databinding.Badgeable;
import app.autosize.lifecycle.databinding.ListItemBinding;
import app.util.format.codec.MessageFormatter;
import app.util.strings.codec.StringCipher;

public class LayoutBinderMapper extends DataBinderMapper {
  @Override
  public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for an id that was never put, and only id 0 is registered in
      // InnerBrLookup.
      return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Ordinals start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean only
   * "not one of this mapper's layouts".
   */
  private static final int LAYOUT_BADGEABLE = 1;

  private static final int LAYOUT_LIST_ITEM = 2;

  private static final int LAYOUT_AD_VIEW = 3;

  private static final int LAYOUT_CONSTANT_REGISTRY = 4;

  private static final int LAYOUT_APP_CONFIG = 5;

  // Layout-erőforrás azonosító -> belső sorszám
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
      // Five entries, matching the initial capacity; each ordinal selects one case in
      // getDataBinder.
      layoutIds.put(R.layout.item_badgeable, LAYOUT_BADGEABLE);
    layoutIds.put(R.layout.item_list, LAYOUT_LIST_ITEM);
    layoutIds.put(R.layout.view_ad, LAYOUT_AD_VIEW);
    layoutIds.put(R.layout.view_constant_registry, LAYOUT_CONSTANT_REGISTRY);
    layoutIds.put(R.layout.view_app_config, LAYOUT_APP_CONFIG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout id gives 0, skips the whole block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 57));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BADGEABLE: {
          // equals is called on the expected string, so a tag of any other type or value simply
          // fails the test and reaches the throw below.
          if(StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new Badgeable(mComponent, view);
          }
          // The message is built with the rejected tag appended.
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_LIST_ITEM: {
          if(StringCipher.decode(new byte[]{}, 26).equals(tag)) {
            return new ListItemBinding(mComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.combineMessage(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_AD_VIEW: {
          if(StringCipher.decode(new byte[]{}, 16).equals(tag)) {
            return new AdViewModel(mComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_CONSTANT_REGISTRY: {
          if(StringCipher.decode(new byte[]{}, 156).equals(tag)) {
            return new ConstantRegistry(mComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_APP_CONFIG: {
          if(StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new AppConfig(mComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 106, new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; when it is present, control still ends at the final
      // return null, since no case builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 219));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, 85));
    }
  }

  /**
   * Tag string to layout id, the reverse of layoutIds; its five layouts are the same five.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put(StringCipher.decode(new byte[]{}, 98), R.layout.item_badgeable);
      sKeys.put(StringCipher.decode(new byte[]{}, 193), R.layout.item_list);
      sKeys.put(StringCipher.decode(new byte[]{}, 161), R.layout.view_ad);
      sKeys.put(StringCipher.decode(new byte[]{}, 149), R.layout.view_constant_registry);
      sKeys.put(StringCipher.decode(new byte[]{}, 105), R.layout.view_app_config);
    }
  }
}
