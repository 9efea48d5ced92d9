/*
 * Maps Android data binding layouts to their generated binding classes, and maps tag names and
 * variable ids to strings for the data binding runtime. A layout resource id first passes through
 * layoutIds to get a local number from 1 to 19. getDataBinder then switches on that number, checks
 * the root view's tag against the string expected for that layout, and builds the matching
 * LayoutBinding class. getLayoutId goes the other way, turning a tag name into a layout resource
 * id through LayoutIdMap, and convertBrIdToString reads names from BrIdMap. Layouts from other
 * modules are handled by the mappers returned from collectDependencies.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.client.app.R;
import com.xc.text.StringDecoder;

import app.main.binding.layouts.LayoutBinding1;
import app.main.binding.layouts.LayoutBinding2;
import app.main.binding.layouts.LayoutBinding3;
import app.main.binding.layouts.LayoutBinding4;
import app.main.binding.layouts.LayoutBinding5;
import app.main.binding.layouts.LayoutBinding6;
import app.main.binding.layouts.LayoutBinding7;
import app.main.binding.layouts.LayoutBinding8;
import app.main.binding.layouts.LayoutBinding9;
import app.main.binding.layouts.LayoutBinding10;
import app.main.binding.layouts.LayoutBinding11;
import app.main.binding.layouts.LayoutBinding12;
import app.main.binding.layouts.LayoutBinding13;
import app.main.binding.layouts.LayoutBinding14;
import app.main.binding.layouts.LayoutBinding15;
import app.main.binding.layouts.LayoutBinding16;
import app.main.binding.layouts.LayoutBinding17;
import app.main.binding.layouts.LayoutBinding18;
import app.main.binding.layouts.LayoutBinding19;

import app.util.text.codec.strings.ByteStrings;
import app.util.format.messages.TextAppender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses 0 to mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_LAYOUTBINDING = 1;

  private static final int LAYOUT_LAYOUTBINDING2 = 2;

  private static final int LAYOUT_LAYOUTBINDING3 = 3;

  private static final int LAYOUT_LAYOUTBINDING4 = 4;

  private static final int LAYOUT_LAYOUTBINDING5 = 5;

  private static final int LAYOUT_LAYOUTBINDING6 = 6;

  private static final int LAYOUT_LAYOUTBINDING7 = 7;

  private static final int LAYOUT_LAYOUTBINDING8 = 8;

  private static final int LAYOUT_LAYOUTBINDING9 = 9;

  private static final int LAYOUT_LAYOUTBINDING10 = 10;

  private static final int LAYOUT_LAYOUTBINDING11 = 11;

  private static final int LAYOUT_LAYOUTBINDING12 = 12;

  private static final int LAYOUT_LAYOUTBINDING13 = 13;

  private static final int LAYOUT_LAYOUTBINDING14 = 14;

  private static final int LAYOUT_LAYOUTBINDING15 = 15;

  private static final int LAYOUT_LAYOUTBINDING16 = 16;

  private static final int LAYOUT_LAYOUTBINDING17 = 17;

  private static final int LAYOUT_LAYOUTBINDING18 = 18;

  private static final int LAYOUT_LAYOUTBINDING19 = 19;

  /**
   * Holds 19 entries, one for each local constant, so the initial capacity fits without growing.
   * Each resource id in this table also appears as a value in LayoutIdMap, which lets a tag name
   * resolved by getLayoutId be fed straight back into getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Each line pairs one layout resource with its switch case below. Adding a layout needs a new
    // constant, a line here, a case in getDataBinder and an entry in LayoutIdMap.
    layoutIds.put(R.layout.oz0, LAYOUT_LAYOUTBINDING);
    layoutIds.put(R.layout.hok, LAYOUT_LAYOUTBINDING2);
    layoutIds.put(R.layout.s1v, LAYOUT_LAYOUTBINDING3);
    layoutIds.put(R.layout.e1j, LAYOUT_LAYOUTBINDING4);
    layoutIds.put(R.layout.rx_, LAYOUT_LAYOUTBINDING5);
    layoutIds.put(R.layout.f1b, LAYOUT_LAYOUTBINDING6);
    layoutIds.put(R.layout.l36, LAYOUT_LAYOUTBINDING7);
    layoutIds.put(R.layout.xk4, LAYOUT_LAYOUTBINDING8);
    layoutIds.put(R.layout.xru, LAYOUT_LAYOUTBINDING9);
    layoutIds.put(R.layout.lna, LAYOUT_LAYOUTBINDING10);
    layoutIds.put(R.layout.c9a, LAYOUT_LAYOUTBINDING11);
    layoutIds.put(R.layout.a8s, LAYOUT_LAYOUTBINDING12);
    layoutIds.put(R.layout.bjf, LAYOUT_LAYOUTBINDING13);
    layoutIds.put(R.layout.opj, LAYOUT_LAYOUTBINDING14);
    layoutIds.put(R.layout.cyh, LAYOUT_LAYOUTBINDING15);
    layoutIds.put(R.layout.il4, LAYOUT_LAYOUTBINDING16);
    layoutIds.put(R.layout.zy8, LAYOUT_LAYOUTBINDING17);
    layoutIds.put(R.layout.be, LAYOUT_LAYOUTBINDING18);
    layoutIds.put(R.layout.dk6, LAYOUT_LAYOUTBINDING19);
  }

  /**
   * Returns 15 other mappers, whose layouts this class does not list in layoutIds. The list is
   * rebuilt with new instances on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.binding.CommonBinderMapper());
    result.add(new app.ui.kit.components.core.CoreBinderMapper());
    result.add(new app.ui.kit.components.extra.ExtraBinderMapper());
    result.add(new app.ui.kit.components.shared.SharedBinderMapper());
    result.add(new app.widget.library.core.WidgetCoreBinderMapper());
    result.add(new app.widget.library.shared.WidgetSharedBinderMapper());
    result.add(new app.main.base.BaseBinderMapper());
    result.add(new app.main.pages.PagesBinderMapper());
    result.add(new app.main.assets.AssetsBinderMapper());
    result.add(new app.main.settings.SettingsBinderMapper());
    result.add(new app.main.dialogs.DialogsBinderMapper());
    result.add(new app.feature.modules.base.FeatureBaseBinderMapper());
    result.add(new app.feature.modules.shared.FeatureSharedBinderMapper());
    result.add(new app.feature.modules.extra.FeatureExtraBinderMapper());
    return result;
  }

  /**
   * Creates the binding for a single root view. A layout that is not in layoutIds gives null
   * rather than an exception. A layout that is listed must have a non-null tag equal to the string
   * expected for its case, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.hok this gives 2 and picks the LAYOUT_LAYOUTBINDING2 case. For a
    // resource id from another module, the missing key gives 0 and control falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to a binding, so the method
      // throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 118));
      }
      // Each case compares the decoded expected string with the tag by calling equals on the
      // string, so a tag that is not a String never matches. On a match it builds the binding
      // class whose number matches the case.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBINDING: {
          if (ByteStrings.decode(new byte[]{}, 209).equals(tag)) {
            return new LayoutBinding1(component, view);
          }
          // When the tag does not match, the exception message is built by appending the actual
          // tag to a decoded prefix in a fresh StringBuilder. Some cases use describe and others
          // use describeTag to build this message.
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING2: {
          if (StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new LayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING3: {
          if (StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new LayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING4: {
          if (ByteStrings.decode(new byte[]{}, 23).equals(tag)) {
            return new LayoutBinding4(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING5: {
          if (StringDecoder.decode(new byte[]{}, 135).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING6: {
          if (StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new LayoutBinding6(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING7: {
          if (StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
            return new LayoutBinding7(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING8: {
          if (StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new LayoutBinding8(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 243, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING9: {
          if (StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new LayoutBinding9(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 155, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING10: {
          if (StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new LayoutBinding10(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 198, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING11: {
          if (ByteStrings.decode(new byte[]{}, 29).equals(tag)) {
            return new LayoutBinding11(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING12: {
          if (ByteStrings.decode(new byte[]{}, 22).equals(tag)) {
            return new LayoutBinding12(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING13: {
          if (ByteStrings.decode(new byte[]{}, 252).equals(tag)) {
            return new LayoutBinding13(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 21, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING14: {
          if (ByteStrings.decode(new byte[]{}, 79).equals(tag)) {
            return new LayoutBinding14(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING15: {
          if (ByteStrings.decode(new byte[]{}, 195).equals(tag)) {
            return new LayoutBinding15(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 251, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING16: {
          if (ByteStrings.decode(new byte[]{}, 25).equals(tag)) {
            return new LayoutBinding16(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING17: {
          if (ByteStrings.decode(new byte[]{}, 146).equals(tag)) {
            return new LayoutBinding17(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING18: {
          if (ByteStrings.decode(new byte[]{}, 145).equals(tag)) {
            return new LayoutBinding18(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describe(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTBINDING19: {
          if (StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new LayoutBinding19(component, view);
          }
          throw new IllegalArgumentException(TextAppender.describeTag(new byte[]{}, 6, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the layout is not in layoutIds. None of the cases falls through to here,
    // because each one either returns or throws.
    return null;
  }

  /**
   * Turns a tag name into a layout resource id and returns 0 when there is none. A null tag, and a
   * name missing from LayoutIdMap, both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads LayoutIdMap and runs its static block. The Integer is unboxed
    // only after the null check on the next line, which prevents a NullPointerException for
    // unknown names.
    Integer tmpVal = LayoutIdMap.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id. SparseArray.get returns null for ids outside the six keys
   * 0 to 5, so callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * The overload for layouts with several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a result of 0 means the layout is not listed, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a missing tag on the first view throws RuntimeException, the same as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(ByteStrings.decode(new byte[]{}, 87));
      }
    }
    // No case here builds a multi-root binding, so the result is null whether or not the layout is
    // listed.
    return null;
  }

  /**
   * Lookup table used only by convertBrIdToString. Its static block runs when the class is first
   * accessed, not when ViewBinderMapper loads.
   */
  public static class BrIdMap {
    /**
     * Keys are the ids 0 to 5, each mapped to a decoded name. The capacity of 6 matches the six
     * entries.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, 45));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, 91));
      brIdNames.put(2, ByteStrings.decode(new byte[]{}, 23));
      brIdNames.put(3, ByteStrings.decode(new byte[]{}, 173));
      brIdNames.put(4, ByteStrings.decode(new byte[]{}, 208));
      brIdNames.put(5, ByteStrings.decode(new byte[]{}, 42));
    }
  }

  /**
   * Lookup table used only by getLayoutId. Like BrIdMap, it is initialised on its first access.
   */
  public static class LayoutIdMap {
    /**
     * Holds one decoded tag name for each of the 19 layouts in layoutIds. HashMap.put replaces the
     * value for a key that is already present, so two equal decoded names would leave only the
     * later layout reachable.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(19);

    static {
      // Values are raw layout resource ids, not the local numbers 1 to 19. This lets getLayoutId's
      // result serve as the layoutId argument of getDataBinder.
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 117), R.layout.oz0);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 129), R.layout.hok);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 169), R.layout.s1v);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 15), R.layout.e1j);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 243), R.layout.rx_);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 191), R.layout.f1b);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 17), R.layout.l36);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 143), R.layout.xk4);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 95), R.layout.xru);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 51), R.layout.lna);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 98), R.layout.c9a);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 182), R.layout.a8s);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 24), R.layout.bjf);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 156), R.layout.opj);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 136), R.layout.cyh);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 0), R.layout.il4);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 146), R.layout.zy8);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 40), R.layout.be);
      layoutNameIds.put(ByteStrings.decode(new byte[]{}, 189), R.layout.dk6);
    }
  }
}
