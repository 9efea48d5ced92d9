/*
 * Maps a fixed set of twelve layout resources to the binding classes that wrap their inflated
 * views, and supplies the lookup tables the data binding runtime uses to convert between tag
 * strings, layout ids and binding ids. Static tables are filled once at class initialisation:
 * layoutIds turns a resource id into a local index from 1 to 12, InnerLayoutIdLookup turns a tag
 * string into a resource id, and InnerBrLookup turns a binding id into a name. getDataBinder uses
 * the local index to choose a case, then checks the view's tag before building the binding.
 * Layouts not listed here yield null or 0, leaving them to the mappers from collectDependencies.
 */
package app.databinding4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.boykwgwa.zvaykwjoy.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.databinding.bindings.AdContainer;
import app.core.databinding.bindings.AdSourceRequest;
import app.core.databinding.bindings.AdViewModel;
import app.core.databinding.bindings.AppConfig;
import app.core.databinding.bindings.Badgeable;
import app.core.databinding.bindings.BaseBuilder;
import app.core.databinding.bindings.ConfigStore;
import app.core.databinding.bindings.ConstantRegistry;
import app.core.databinding.bindings.DEFAULT_STATE;
import app.core.databinding.bindings.PendingRequest;
import app.core.databinding.bindings.RequestCallback;
import app.core.databinding.bindings.RouteTarget;
import app.core.lifecycle.LayoutBinderMapper;
import app.db.data.com.DbBinderMapper;
import app.util.codec.text.impl.TextDecoder;
import app.util.format.text.impl.MessageBuilder;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept
   * to mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_PYH = 1;

  private static final int LAYOUT_YMQ = 2;

  private static final int LAYOUT_ZQX = 3;

  private static final int LAYOUT_Y1J = 4;

  private static final int LAYOUT_M3O = 5;

  private static final int LAYOUT_D4S = 6;

  private static final int LAYOUT_ZXN = 7;

  private static final int LAYOUT_O3W = 8;

  private static final int LAYOUT_DC6 = 9;

  private static final int LAYOUT_ZOT = 10;

  private static final int LAYOUT_GRV = 11;

  private static final int LAYOUT_QRG = 12;

  // Maps resource layout ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Adding a layout needs four matching edits: a new index constant, a put here, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.pyh, LAYOUT_PYH);
    layoutIds.put(R.layout.ymq, LAYOUT_YMQ);
    layoutIds.put(R.layout.zqx, LAYOUT_ZQX);
    layoutIds.put(R.layout.y1j, LAYOUT_Y1J);
    layoutIds.put(R.layout.m3o, LAYOUT_M3O);
    layoutIds.put(R.layout.d4s, LAYOUT_D4S);
    layoutIds.put(R.layout.zxn, LAYOUT_ZXN);
    layoutIds.put(R.layout.o3w, LAYOUT_O3W);
    layoutIds.put(R.layout.dc6, LAYOUT_DC6);
    layoutIds.put(R.layout.zot, LAYOUT_ZOT);
    layoutIds.put(R.layout.grv, LAYOUT_GRV);
    layoutIds.put(R.layout.qrg, LAYOUT_QRG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each covers layouts that this class does not
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new app.app.common.databinding.base.BaseBinderMapper());
    result.add(new app.app.common.databinding.extra.ExtraBinderMapper());
    result.add(new app.app.common.databinding.feature.FeatureBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new DbBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ymq maps to 2 and reaches the LAYOUT_YMQ case, while any unlisted id
    // maps to 0 and falls straight through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag fails with a RuntimeException instead of
      // returning null, so a missing tag is never mistaken for an unhandled layout.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 214));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PYH: {
          // Each case compares the tag with one expected string, calling equals on that string so
          // that a tag that is not a String just fails to match. On a mismatch the case throws
          // IllegalArgumentException with a message that includes the actual tag; no case falls
          // through to the next.
          if(StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
            return new AdViewModel(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatch(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_YMQ: {
          if(StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
            return new RouteTarget(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatch(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_ZQX: {
          if(TextDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new AdContainer(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatchText(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_Y1J: {
          if(TextDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new RequestCallback(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatchText(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_M3O: {
          if(StringDecoder.decode(new byte[]{}, 164).equals(tag)) {
            return new Badgeable(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatchText(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_D4S: {
          if(TextDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new BaseBuilder(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatch(new byte[]{}, 131, new StringBuilder(), tag));
        }
        case  LAYOUT_ZXN: {
          if(TextDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new AdSourceRequest(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatch(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_O3W: {
          if(StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
            return new ConstantRegistry(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatchText(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  LAYOUT_DC6: {
          if(TextDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new AppConfig(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatchText(new byte[]{}, 173, new StringBuilder(), tag));
        }
        case  LAYOUT_ZOT: {
          if(TextDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new ConfigStore(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatch(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_GRV: {
          if(TextDecoder.decode(new byte[]{}, 80).equals(tag)) {
            return new DEFAULT_STATE(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatch(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_QRG: {
          if(TextDecoder.decode(new byte[]{}, 126).equals(tag)) {
            return new PendingRequest(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendMismatchText(new byte[]{}, 108, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array makes the later read of views[0] safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for listed layouts. A null tag throws, but
      // a non-null tag still leads to the null return below, since no case here builds a binding
      // from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 202));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers treat both as a layout
    // this mapper does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds exactly two names, keyed by binding ids 0 and 1.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[]{}, 60));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, 231));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Works in the reverse direction from layoutIds, from a tag string to a resource id, with one
     * entry for each of the twelve layouts. Because HashMap.put replaces an existing key, two
     * equal decoded strings would leave only the later layout reachable.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(  12);
    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 81), R.layout.pyh);
      sKeys.put(StringDecoder.decode(new byte[]{}, 88), R.layout.ymq);
      sKeys.put(TextDecoder.decode(new byte[]{}, 189), R.layout.zqx);
      sKeys.put(TextDecoder.decode(new byte[]{}, 49), R.layout.y1j);
      sKeys.put(StringDecoder.decode(new byte[]{}, 208), R.layout.m3o);
      sKeys.put(StringDecoder.decode(new byte[]{}, 10), R.layout.d4s);
      sKeys.put(StringDecoder.decode(new byte[]{}, 185), R.layout.zxn);
      sKeys.put(StringDecoder.decode(new byte[]{}, 210), R.layout.o3w);
      sKeys.put(TextDecoder.decode(new byte[]{}, 99), R.layout.dc6);
      sKeys.put(TextDecoder.decode(new byte[]{}, 78), R.layout.zot);
      sKeys.put(StringDecoder.decode(new byte[]{}, 49), R.layout.grv);
      sKeys.put(StringDecoder.decode(new byte[]{}, 205), R.layout.qrg);
    }
  }
}
