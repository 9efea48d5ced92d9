/*
 * Resolves data-binding classes for a fixed set of layouts. Two static tables link each layout
 * resource id to a binding index and each layout tag name to a resource id. getDataBinder reads
 * the first table, checks the root view's tag against the decoded string expected for that layout,
 * and then builds the matching ViewDataBinding subclass. getLayoutId reads the second table, and
 * convertBrIdToString looks up a one-entry name table. collectDependencies gives the two further
 * mappers this one declares alongside itself.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.boykwgwa.zvaykwjoy.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.ui.databinding3.ad.AdContainer;
import app.autosize.ui.databinding3.ad.AdLoader;
import app.autosize.ui.databinding3.ad.AdManager;
import app.autosize.ui.databinding3.ad.AdSlot;
import app.autosize.ui.databinding3.ad.AdSourceRequest;
import app.autosize.ui.databinding3.ad.AdViewModel;
import app.autosize.ui.databinding3.ad.ActivityHost;
import app.autosize.ui.databinding3.ad.Badgeable;
import app.autosize.ui.databinding3.ad.BaseBuilder;
import app.autosize.ui.databinding3.ad.ConfigStore;
import app.autosize.ui.databinding3.ad.ConstantRegistry;
import app.autosize.ui.databinding3.ad.DEFAULT_STATE;
import app.autosize.ui.databinding3.ad.AppConfig;
import app.autosize.ui.databinding3.ad.PendingRequest;
import app.autosize.ui.databinding3.ad.RequestCallback;
import app.autosize.ui.databinding3.ad.RequestCompletion;
import app.autosize.ui.databinding3.ad.ResultCallback;
import app.autosize.ui.databinding3.ad.RouteTarget;
import app.util.strings.format.ValueUtils;
import app.util.text.codec.bytes.ByteStrings;

/**
 * Every lookup returns 0 or null for layouts, tags or ids it does not know, so a caller can move
 * on to other mappers instead of failing.
 */
public class BindingMapper extends DataBinderMapper {
  /**
   * The binding indexes run from 1 to 18, and each layout gets a distinct one. None may be 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not
   * mine". Declaration order does not matter; only the values the switch compares against do.
   */
  final static int LAYOUT_BADGEABLE = 1;

  final static int LAYOUT_BASEBUILDER = 2;

  final static int LAYOUT_CONSTANTREGISTRY = 3;

  final static int LAYOUT_RESULTCALLBACK = 13;

  final static int LAYOUT_ACTIVITYHOST = 4;

  final static int LAYOUT_APPCONFIG = 6;

  final static int LAYOUT_ADSLOT = 12;

  final static int LAYOUT_ADCONTAINER = 9;

  final static int LAYOUT_REQUESTCALLBACK = 10;

  final static int LAYOUT_ADMANAGER = 5;

  final static int LAYOUT_CONFIGSTORE = 14;

  final static int LAYOUT_DEFAULT_STATE = 11;

  final static int LAYOUT_ADVIEWMODEL = 18;

  final static int LAYOUT_ROUTETARGET = 8;

  final static int LAYOUT_ADSOURCEREQUEST = 7;

  final static int LAYOUT_ADLOADER = 16;

  final static int LAYOUT_PENDINGREQUEST = 17;

  final static int LAYOUT_REQUESTCOMPLETION = 15;

  // Maps layout resource ids to the binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    // Each resource id must appear once, and its index must have a matching case in getDataBinder.
    // An index with no case makes the method fall through to null.
    layoutIds.put(R.layout.wib, LAYOUT_BADGEABLE);
    layoutIds.put(R.layout.hx9, LAYOUT_BASEBUILDER);
    layoutIds.put(R.layout.sb_, LAYOUT_CONSTANTREGISTRY);
    layoutIds.put(R.layout.gaw, LAYOUT_ACTIVITYHOST);
    layoutIds.put(R.layout.fkg, LAYOUT_ADMANAGER);
    layoutIds.put(R.layout.cu0, LAYOUT_APPCONFIG);
    layoutIds.put(R.layout.eh4, LAYOUT_ADSOURCEREQUEST);
    layoutIds.put(R.layout.ium, LAYOUT_ROUTETARGET);
    layoutIds.put(R.layout.jae, LAYOUT_ADCONTAINER);
    layoutIds.put(R.layout.r2l, LAYOUT_REQUESTCALLBACK);
    layoutIds.put(R.layout.xw0, LAYOUT_DEFAULT_STATE);
    layoutIds.put(R.layout.rby, LAYOUT_ADSLOT);
    layoutIds.put(R.layout.vvw, LAYOUT_RESULTCALLBACK);
    layoutIds.put(R.layout.q5x, LAYOUT_CONFIGSTORE);
    layoutIds.put(R.layout.zf3, LAYOUT_REQUESTCOMPLETION);
    layoutIds.put(R.layout.fwc, LAYOUT_ADLOADER);
    layoutIds.put(R.layout.fhg, LAYOUT_PENDINGREQUEST);
    layoutIds.put(R.layout.kwn, LAYOUT_ADVIEWMODEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper from the data-binding library and one app mapper.
    // Its capacity of 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.autosize.lifecycle.LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout not in the table this is 0, so the method skips to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the inflated view to the layout version it was built from. A null tag
      // is treated as corrupt input and throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStrings.decode(new byte[]{}, 119));
      }
      // Each case compares the decoded expected string with the tag using equals on the string
      // side, so a non-String tag simply fails the check. For example, R.layout.wib maps to 1, and
      // a view whose tag matches the first case's string yields a new Badgeable. Any other tag
      // throws IllegalArgumentException with a message built from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BADGEABLE: {
          if (ByteStrings.decode(new byte[]{}, 231).equals(tag)) {
            return new Badgeable(bindingComponent, view);
          }
          // The message comes from a helper given a fresh StringBuilder and the offending tag.
          // Nothing here catches the exception, so it reaches the inflating caller.
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 3,
                  new StringBuilder(), tag));
        }
        case  LAYOUT_BASEBUILDER: {
          if (StringDecoder.decode(new byte[]{}, 80).equals(tag)) {
            return new BaseBuilder(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 18, new StringBuilder(), tag));
        }
        case  LAYOUT_CONSTANTREGISTRY: {
          if (ByteStrings.decode(new byte[]{}, 200).equals(tag)) {
            return new ConstantRegistry(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 233, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYHOST: {
          if (StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
            return new ActivityHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.composeMessage(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_ADMANAGER: {
          if (StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
            return new AdManager(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_APPCONFIG: {
          if (ByteStrings.decode(new byte[]{}, 17).equals(tag)) {
            return new AppConfig(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_ADSOURCEREQUEST: {
          if (ByteStrings.decode(new byte[]{}, 238).equals(tag)) {
            return new AdSourceRequest(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 92,
                  new StringBuilder(), tag));
        }
        case  LAYOUT_ROUTETARGET: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new RouteTarget(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.composeMessage(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_ADCONTAINER: {
          if (StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            return new AdContainer(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  LAYOUT_REQUESTCALLBACK: {
          if (ByteStrings.decode(new byte[]{}, 17).equals(tag)) {
            return new RequestCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 172,
                  new StringBuilder(), tag));
        }
        case  LAYOUT_DEFAULT_STATE: {
          if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            return new DEFAULT_STATE(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_ADSLOT: {
          if (StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new AdSlot(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_RESULTCALLBACK: {
          if (StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new ResultCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_CONFIGSTORE: {
          if (ByteStrings.decode(new byte[]{}, 61).equals(tag)) {
            return new ConfigStore(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  LAYOUT_REQUESTCOMPLETION: {
          if (StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            return new RequestCompletion(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.buildMessage(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  LAYOUT_ADLOADER: {
          if (StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new AdLoader(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_PENDINGREQUEST: {
          if (StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new PendingRequest(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.composeMessage(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_ADVIEWMODEL: {
          if (StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new AdViewModel(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueUtils.composeMessage(new byte[]{}, 87, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when the layout id was unknown, because every known index returns or
    // throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null root array returns null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this multi-root overload, the shown code never builds a binding. A known layout only has
    // its first root's tag checked for null, which throws, and every other path returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 105));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, because HashMap.get with null would look up the null key
    // instead.
    if (tag == null) {
      return 0;
    }
    // The tag name maps to a layout resource id. The result is unboxed, and 0 means unknown,
    // matching the sentinel convention used by getDataBinder.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys not stored, so only id 0 resolves to a name and every
    // other id yields null.
    String tmpVal = BrNameMap.names.get(localId);
    return tmpVal;
  }

  /**
   * This holds the names of binding variable ids, keyed by id. It is filled once in its static
   * initializer when the class is first used.
   */
  public static class BrNameMap {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, StringDecoder.decode(new byte[]{}, 165));
    }
  }

  /**
   * This is the reverse direction of the lookup: tag names to layout resource ids. Its eighteen
   * entries cover the same resource ids as layoutIds.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(18);

    static {
      // Each key is a decoded tag string and must be unique. A repeated key would overwrite an
      // earlier layout in HashMap.put, leaving that layout unreachable through getLayoutId.
      idsByName.put(ByteStrings.decode(new byte[]{}, 125), R.layout.wib);
      idsByName.put(StringDecoder.decode(new byte[]{}, 84), R.layout.hx9);
      idsByName.put(StringDecoder.decode(new byte[]{}, 157), R.layout.sb_);
      idsByName.put(StringDecoder.decode(new byte[]{}, 233), R.layout.gaw);
      idsByName.put(StringDecoder.decode(new byte[]{}, 242), R.layout.fkg);
      idsByName.put(ByteStrings.decode(new byte[]{}, 170), R.layout.cu0);
      idsByName.put(StringDecoder.decode(new byte[]{}, 55), R.layout.eh4);
      idsByName.put(ByteStrings.decode(new byte[]{}, 90), R.layout.ium);
      idsByName.put(ByteStrings.decode(new byte[]{}, 233), R.layout.jae);
      idsByName.put(ByteStrings.decode(new byte[]{}, 111), R.layout.r2l);
      idsByName.put(ByteStrings.decode(new byte[]{}, 78), R.layout.xw0);
      idsByName.put(StringDecoder.decode(new byte[]{}, 15), R.layout.rby);
      idsByName.put(StringDecoder.decode(new byte[]{}, 170), R.layout.vvw);
      idsByName.put(StringDecoder.decode(new byte[]{}, 248), R.layout.q5x);
      idsByName.put(ByteStrings.decode(new byte[]{}, 40), R.layout.zf3);
      idsByName.put(ByteStrings.decode(new byte[]{}, 130), R.layout.fwc);
      idsByName.put(StringDecoder.decode(new byte[]{}, 159), R.layout.fhg);
      idsByName.put(ByteStrings.decode(new byte[]{}, 45), R.layout.kwn);
    }
  }
}
