/*
 * Resolves data binding requests for twenty layouts of this module into their ViewBinding classes,
 * and lists the binder mappers of other modules so the framework can consult them too. A layout
 * resource id is first turned into a local index from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The single-view getDataBinder then checks the root view's tag against a decoded string for that
 * index and builds the matching binding, throwing if the tag is missing or different. getLayoutId
 * maps a tag string to a layout resource id through InnerLayoutIdLookup, and convertBrIdToString
 * maps small variable ids to names through InnerBrLookup. Every table is static and filled in a
 * static initializer when its class loads; the methods here only read them.
 */
package com.app.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.app.main.R;
import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.data.base.BaseBinderMapper;
import app.core.data.common.CommonBinderMapper;
import app.core.ui.binding.ViewBindingOne;
import app.core.ui.binding.ViewBindingTwo;
import app.core.ui.binding.ViewBindingThree;
import app.core.ui.binding.ViewBindingFour;
import app.core.ui.binding.ViewBindingFive;
import app.core.ui.binding.ViewBindingSix;
import app.core.ui.binding.ViewBindingSeven;
import app.core.ui.binding.ViewBindingEight;
import app.core.ui.binding.ViewBindingNine;
import app.core.ui.binding.ViewBindingTen;
import app.core.ui.binding.ViewBindingEleven;
import app.core.ui.binding.ViewBindingTwelve;
import app.core.ui.binding.ViewBindingThirteen;
import app.core.ui.binding.ViewBindingFourteen;
import app.core.ui.binding.ViewBindingFifteen;
import app.core.ui.binding.ViewBindingSixteen;
import app.core.ui.binding.ViewBindingSeventeen;
import app.core.ui.binding.ViewBindingEighteen;
import app.core.ui.binding.ViewBindingNineteen;
import app.core.ui.binding.ViewBindingTwenty;
import app.lib.widget.WidgetBinderMapper;
import app.text.codec.decode.impl.TextDecoder;
import app.text.format.message.MessageBuilder;

public class AppMapper extends DataBinderMapper {
  /**
   * Local indices run from 1 to 20 and must stay positive and distinct, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not a layout of this module"; an
   * index of 0 would make its layout unreachable, and a repeated index would send two layouts to
   * one switch case.
   */
  private static final int LAYOUT_VIEWBINDINGONE = 1;

  private static final int LAYOUT_VIEWBINDINGTWO = 2;

  private static final int LAYOUT_VIEWBINDINGTHREE = 3;

  private static final int LAYOUT_VIEWBINDINGFOUR = 4;

  private static final int LAYOUT_VIEWBINDINGFIVE = 5;

  private static final int LAYOUT_VIEWBINDINGSIX = 6;

  private static final int LAYOUT_VIEWBINDINGSEVEN = 7;

  private static final int LAYOUT_VIEWBINDINGEIGHT = 8;

  private static final int LAYOUT_VIEWBINDINGNINE = 9;

  private static final int LAYOUT_VIEWBINDINGTEN = 10;

  private static final int LAYOUT_VIEWBINDINGELEVEN = 11;

  private static final int LAYOUT_VIEWBINDINGTWELVE = 12;

  private static final int LAYOUT_VIEWBINDINGTHIRTEEN = 13;

  private static final int LAYOUT_VIEWBINDINGFOURTEEN = 14;

  private static final int LAYOUT_VIEWBINDINGFIFTEEN = 15;

  private static final int LAYOUT_VIEWBINDINGSIXTEEN = 16;

  private static final int LAYOUT_VIEWBINDINGSEVENTEEN = 17;

  private static final int LAYOUT_VIEWBINDINGEIGHTEEN = 18;

  private static final int LAYOUT_VIEWBINDINGNINETEEN = 19;

  private static final int LAYOUT_VIEWBINDINGTWENTY = 20;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one generated layout resource id with its local index, 20 entries in all,
    // which matches the initial capacity given to the array so it never grows while being filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_one, LAYOUT_VIEWBINDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_two, LAYOUT_VIEWBINDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_three, LAYOUT_VIEWBINDINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_four, LAYOUT_VIEWBINDINGFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_five, LAYOUT_VIEWBINDINGFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_six, LAYOUT_VIEWBINDINGSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_seven, LAYOUT_VIEWBINDINGSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_eight, LAYOUT_VIEWBINDINGEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_nine, LAYOUT_VIEWBINDINGNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_ten, LAYOUT_VIEWBINDINGTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_eleven, LAYOUT_VIEWBINDINGELEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_twelve, LAYOUT_VIEWBINDINGTWELVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_thirteen, LAYOUT_VIEWBINDINGTHIRTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_fourteen, LAYOUT_VIEWBINDINGFOURTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_fifteen, LAYOUT_VIEWBINDINGFIFTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_sixteen, LAYOUT_VIEWBINDINGSIXTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_seventeen, LAYOUT_VIEWBINDINGSEVENTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_eighteen, LAYOUT_VIEWBINDINGEIGHTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_nineteen, LAYOUT_VIEWBINDINGNINETEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_twenty, LAYOUT_VIEWBINDINGTWENTY);
  }

  /**
   * The result comes from two steps: the layout id is turned into a local index, then the switch
   * picks one binding class after confirming the view's tag. A layout id from another module
   * yields null, so the framework can ask the next mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.view_binding_three gives 3 and selects the
    // LAYOUT_VIEWBINDINGTHREE case, while an id never put into the table gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index belongs to this module; the tag is not read at all for other layouts,
    // so their views may carry any tag or none.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so every case below can compare against a
      // non-null tag and reach either a new binding or an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 214));
      }
      // The view tag must name the expected layout before a binding is created.
      switch(localizedLayoutId) {
        // The decoded string is the receiver of equals, so the check works for any tag object; a
        // tag that is not an equal String fails the test and reaches the throw below.
        case  LAYOUT_VIEWBINDINGONE: {
          if (StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new ViewBindingOne(component, view);
          }
          // The rejected tag itself is passed to the message builder, so the exception carries the
          // value that was actually found on the view.
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGTWO: {
          if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
            return new ViewBindingTwo(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGTHREE: {
          if (StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new ViewBindingThree(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGFOUR: {
          if (TextDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new ViewBindingFour(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGFIVE: {
          if (TextDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new ViewBindingFive(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGSIX: {
          if (TextDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new ViewBindingSix(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGSEVEN: {
          if (TextDecoder.decode(new byte[]{}, 167).equals(tag)) {
            return new ViewBindingSeven(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGEIGHT: {
          if (TextDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new ViewBindingEight(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGNINE: {
          if (TextDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new ViewBindingNine(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 47, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGTEN: {
          if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new ViewBindingTen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGELEVEN: {
          if (TextDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new ViewBindingEleven(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 173, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGTWELVE: {
          if (StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new ViewBindingTwelve(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGTHIRTEEN: {
          if (StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new ViewBindingThirteen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGFOURTEEN: {
          if (StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            return new ViewBindingFourteen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGFIFTEEN: {
          if (TextDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new ViewBindingFifteen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGSIXTEEN: {
          if (StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new ViewBindingSixteen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 78, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGSEVENTEEN: {
          if (StringDecoder.decode(new byte[]{}, 106).equals(tag)) {
            return new ViewBindingSeventeen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGEIGHTEEN: {
          if (StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new ViewBindingEighteen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGNINETEEN: {
          if (TextDecoder.decode(new byte[]{}, 199).equals(tag)) {
            return new ViewBindingNineteen(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBINDINGTWENTY: {
          if (StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            return new ViewBindingTwenty(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 109, new StringBuilder(), tag));
        }
      }
    }
    // Reached for layout ids outside this module, and for any positive index that has no case in
    // the switch, for example one added to the lookup table without a matching case.
    return null;
  }

  /**
   * Used for layouts whose root is made of several views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout-to-index table as the single-view method, with the same rule that 0 means
    // the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element must itself be non-null, since getTag is called on it directly; a null
      // first view raises a NullPointerException instead of the RuntimeException below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 54));
      }
    }
    return null;
  }

  /**
   * Goes from a tag string back to a layout resource id, returning 0 both for a null tag and for a
   * tag that is not in the table, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return keeps a null tag from being looked up at
    // all.
    if (tag == null) {
      return 0;
    }
    // Unboxing is done only after the null check, because a missing key gives a null Integer and
    // unboxing it directly would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The lookup is direct: ids 0 to 6 give the decoded names stored in InnerBrLookup, and
   * SparseArray.get returns null for any other id, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = InnerBrLookup.sKeys.get(localId);
    return id;
  }

  /**
   * A new list with fresh mapper instances is built on each call; the framework uses it to reach
   * binding classes that live in those other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 mappers added below, so the list does not resize while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The data binding library's own base adapters mapper is listed first, ahead of the module
    // mappers that follow.
    result.add(new DataBinderMapperImpl());
    result.add(new app.module.shared.binding.main.MainBinderMapper());
    result.add(new app.module.shared.binding.dialog.DialogBinderMapper());
    result.add(new app.module.shared.binding.page.PageBinderMapper());
    result.add(new app.module.support.SupportBinderMapper());
    result.add(new app.lib.view.ViewBinderMapper());
    result.add(new WidgetBinderMapper());
    result.add(new app.lib.adapter.AdapterBinderMapper());
    result.add(new app.lib.list.ListBinderMapper());
    result.add(new app.core.feature.FeatureBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new app.core.data.extra.ExtraBinderMapper());
    result.add(new CommonBinderMapper());
    return result;
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString; it is filled when the nested
   * class first loads, not when AppMapper loads.
   */
  public static class InnerBrLookup {
    /**
     * Sized for exactly the seven ids, 0 through 6, put in the block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, 61));
      sKeys.put(1, TextDecoder.decode(new byte[]{}, 241));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, 220));
      sKeys.put(3, TextDecoder.decode(new byte[]{}, 34));
      sKeys.put(4, TextDecoder.decode(new byte[]{}, 70));
      sKeys.put(5, StringDecoder.decode(new byte[]{}, 255));
      sKeys.put(6, TextDecoder.decode(new byte[]{}, 51));
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId; like InnerBrLookup it loads on first use,
   * so its 20 decode calls run only when a tag is first resolved.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial size of 20 the HashMap rounds its table up to 32 buckets with a resize
     * threshold of 24, so the 20 entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each entry maps one decoded tag string to one of the twenty layout ids; if two decode
      // calls returned the same string, the later put would replace the earlier layout and that
      // one could no longer be found by tag.
      sKeys.put(TextDecoder.decode(new byte[]{}, 84), R.layout.view_binding_one);
      sKeys.put(TextDecoder.decode(new byte[]{}, 142), R.layout.view_binding_two);
      sKeys.put(TextDecoder.decode(new byte[]{}, 78), R.layout.view_binding_three);
      sKeys.put(StringDecoder.decode(new byte[]{}, 23), R.layout.view_binding_four);
      sKeys.put(StringDecoder.decode(new byte[]{}, 119), R.layout.view_binding_five);
      sKeys.put(StringDecoder.decode(new byte[]{}, 45), R.layout.view_binding_six);
      sKeys.put(StringDecoder.decode(new byte[]{}, 249), R.layout.view_binding_seven);
      sKeys.put(StringDecoder.decode(new byte[]{}, 242), R.layout.view_binding_eight);
      sKeys.put(StringDecoder.decode(new byte[]{}, 164), R.layout.view_binding_nine);
      sKeys.put(TextDecoder.decode(new byte[]{}, 72), R.layout.view_binding_ten);
      sKeys.put(TextDecoder.decode(new byte[]{}, 134), R.layout.view_binding_eleven);
      sKeys.put(TextDecoder.decode(new byte[]{}, 194), R.layout.view_binding_twelve);
      sKeys.put(TextDecoder.decode(new byte[]{}, 55), R.layout.view_binding_thirteen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 168), R.layout.view_binding_fourteen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 207), R.layout.view_binding_fifteen);
      sKeys.put(TextDecoder.decode(new byte[]{}, 69), R.layout.view_binding_sixteen);
      sKeys.put(TextDecoder.decode(new byte[]{}, 114), R.layout.view_binding_seventeen);
      sKeys.put(TextDecoder.decode(new byte[]{}, 54), R.layout.view_binding_eighteen);
      sKeys.put(TextDecoder.decode(new byte[]{}, 232), R.layout.view_binding_nineteen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 122), R.layout.view_binding_twenty);
    }
  }
}
