/*
 * Resolves a layout resource id and a root view's tag to a generated binding class for the
 * androidx data binding framework. The layoutIds table turns a layout resource id into a case
 * number from 1 to 23. getDataBinder then checks the view's tag against an expected string for
 * that case and constructs the matching binding, or returns null for layouts not in the table.
 * getLayoutId goes the other way, from a tag string through LayoutIdMap to a layout resource id,
 * and convertBrIdToString maps a binding-variable id to a name through BrIdNameMap. All these
 * string constants are produced when the classes load, by StringDecoder or ByteStringDecoder, and
 * collectDependencies lists the further mappers handed to the framework.
 */
package app.main.ui.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.client.app.R;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.ads.AdController;
import app.databinding2.SettingsPanelBinding;
import app.databinding2.ViewBinder01;
import app.databinding2.ViewBinder02;
import app.databinding2.ViewBinder03;
import app.databinding2.ViewBinder04;
import app.databinding2.ViewBinder05;
import app.databinding2.ViewBinder06;
import app.databinding2.ViewBinder07;
import app.databinding2.ViewBinder08;
import app.databinding2.ViewBinder09;
import app.databinding2.ViewBinder10;
import app.databinding2.ViewBinder11;
import app.databinding2.ViewBinder12;
import app.databinding2.ViewBinder13;
import app.databinding2.ViewBinder14;
import app.databinding2.ViewBinder15;
import app.databinding2.ViewBinder16;
import app.databinding2.ViewBinder17;
import app.databinding2.ViewBinder18;
import app.databinding2.ViewBinder19;
import app.databinding2.ViewBinder21;
import app.databinding2.ViewBinder22;
import app.databinding2.ViewBinder23;
import app.module.sub.base.BaseBuilder;
import app.module.sub.binding.AdSourceRequest;

/**
 * Every table here is static and filled in static initializers, so lookups need no instance state
 * and behave the same for every instance of the mapper.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Case numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
    // key, and getDataBinder treats 0 as "not registered"; a layout given the value 0 here would
    // never be bound.
    layoutIds.put(R.layout.vkk, 1);
    layoutIds.put(R.layout.pbg, 2);
    layoutIds.put(R.layout.m7h, 3);
    layoutIds.put(R.layout.pns, 4);
    layoutIds.put(R.layout.n5h, 5);
    layoutIds.put(R.layout.vjy, 6);
    layoutIds.put(R.layout.sqr, 7);
    layoutIds.put(R.layout.y9_, 8);
    layoutIds.put(R.layout.v2n, 9);
    layoutIds.put(R.layout.fl4, 10);
    layoutIds.put(R.layout.oi4, 11);
    layoutIds.put(R.layout.dgx, 12);
    layoutIds.put(R.layout.yyu, 13);
    layoutIds.put(R.layout.u57, 14);
    layoutIds.put(R.layout.y9g, 15);
    layoutIds.put(R.layout.hmt, 16);
    layoutIds.put(R.layout.ft6, 17);
    layoutIds.put(R.layout.cq2, 18);
    layoutIds.put(R.layout.zm2, 19);
    layoutIds.put(R.layout.icu, 20);
    layoutIds.put(R.layout.fsr, 21);
    layoutIds.put(R.layout.xld, 22);
    layoutIds.put(R.layout.jeb, 23);
  }

  /**
   * The androidx framework calls this hook to gather further mappers; each entry is a separate
   * DataBinderMapper that can answer for layouts this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The library's own base-adapters mapper comes first, followed by the app's module and feature
    // mappers in a fixed order.
    result.add(new DataBinderMapperImpl());
    result.add(new app.common.binding.DependencyMapper01());
    result.add(new app.widget.kit.binding.core.DependencyMapper02());
    result.add(new app.widget.kit.binding.text.DependencyMapper03());
    result.add(new app.widget.kit.binding.extra.DependencyMapper04());
    result.add(new app.widget.mapper.WidgetDataBinderMapper());
    result.add(new app.binding.extended.ExtendedDataBinderMapper());
    result.add(new app.shared.binding.mapper.SharedDataBinderMapper());
    result.add(new app.main.core.AppDataBinderMapper());
    result.add(new AdController());
    result.add(new app.binding2.BinderMapper());
    result.add(new app.main.pages.BindingMapper());
    result.add(new app.module.binding.ModuleBindingMapper());
    result.add(new AdSourceRequest());
    result.add(new app.module.sub.mapper.SubDataBinderMapper());
    result.add(new BaseBuilder());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 6 yields
    // null rather than throwing.
    return BrIdNameMap.idToName.get(localId);
  }

  /**
   * Builds a binding for a single root view. It checks only that the layout is registered and that
   * the view's tag equals the string expected for that layout; any other layout id falls through
   * to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // A layout id not in the table gives 0. For example, R.layout.pbg gives 2, which selects case
    // 2 and ViewBinder02, while an unlisted layout gives 0 and skips straight to the final return
    // null.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The tag is read once and reused in every case, both for the equality check and for the
      // error message.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag cannot be matched to any case, so this
      // fails with a RuntimeException whose message comes from StringDecoder, before the switch is
      // reached.
      if(tag == null) {
        String decodeString = StringDecoder.decode(new byte[]{}, 56);
        throw new RuntimeException(decodeString);
      }
      // Each case number here matches exactly one value put into layoutIds, so each registered
      // layout reaches exactly one constructor.
      switch(id) {
        case  1: {
          // The call is made as expected.equals(tag), with the decoded string on the left. Because
          // the tag was already checked for null, a tag of another type or with other text is what
          // fails here, rather than a missing tag.
          if (!StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            StringBuilder messageBuilder = new StringBuilder();
            byte[] byteArray = new byte[] {};
            int keyIndex = 35;
            // On a mismatch, TextAppender builds the exception text from the byte array, the key
            // number, the fresh StringBuilder and the offending tag. The resulting
            // IllegalArgumentException stops the binding from being created.
            String decodedMessage = app.util.text.builder.TextAppender.buildMessage(byteArray, keyIndex, messageBuilder, tag);
            throw new IllegalArgumentException(decodedMessage);
          }
          // Reached only when the tag matches, so the binding is constructed only for a view that
          // carries the expected tag; the mapper component and the view are passed through
          // unchanged.
          return new ViewBinder01(mapperComponent, view);
        }
        case  2: {
          if (!StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            StringBuilder messageBuilder = new StringBuilder();
            byte[] byteArray = new byte[] {};
            int keyValue = 239;
            String formattedMessage = app.util.text.builder.TextAppender.buildMessage(byteArray, keyValue, messageBuilder, tag);
            throw new IllegalArgumentException(formattedMessage);
          }
          return new ViewBinder02(mapperComponent, view);
        }
        case  3: {
          if (!StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
            StringBuilder messageBuilder = new StringBuilder();
            byte[] byteArray = new byte[] {};
            int keyMode = 37;
            String errorMessage = app.util.text.builder.TextAppender.buildMessage(byteArray, keyMode, messageBuilder, tag);
            throw new IllegalArgumentException(errorMessage);
          }
          return new ViewBinder03(mapperComponent, view);
        }
        case  4: {
          // From this case on, some cases take the expected string from ByteStringDecoder instead
          // of StringDecoder. The check and the throw work the same way with either decoder.
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            StringBuilder messageBuilder = new StringBuilder();
            byte[] keyBytes = new byte[] {};
            int keyShift = 111;
            // composeMessage gets the same four arguments as buildMessage in other cases. Which of
            // the two is called varies from case to case, but either result ends up as the
            // IllegalArgumentException message.
            String outputMessage = app.util.text.builder.TextAppender.composeMessage(keyBytes, keyShift, messageBuilder, tag);
            throw new IllegalArgumentException(outputMessage);
          }
          return new ViewBinder04(mapperComponent, view);
        }
        case  5: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            StringBuilder accumulator = new StringBuilder();
            byte[] buffer = new byte[] {};
            int keyParam = 102;
            String resultString = app.util.text.builder.TextAppender.buildMessage(buffer, keyParam, accumulator, tag);
            throw new IllegalArgumentException(resultString);
          }
          return new ViewBinder05(mapperComponent, view);
        }
        case  6: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 84;
            String message = app.util.text.builder.TextAppender.buildMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder06(mapperComponent, view);
        }
        case  7: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 239).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 129;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder07(mapperComponent, view);
        }
        case  8: {
          if (!StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 248;
            String message = app.util.text.builder.TextAppender.buildMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder08(mapperComponent, view);
        }
        case  9: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 188;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder09(mapperComponent, view);
        }
        case  10: {
          if (!StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 126;
            String message = app.util.text.builder.TextAppender.buildMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder10(mapperComponent, view);
        }
        case  11: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 106;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder11(mapperComponent, view);
        }
        case  12: {
          if (!StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            StringBuilder sb = new StringBuilder();
            byte[] pattern = new byte[]{};
            int tagId = 57;
            String message = app.util.text.builder.TextAppender.composeMessage(pattern, tagId, sb, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder12(mapperComponent, view);
        }
        case  13: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 213;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder13(mapperComponent, view);
        }
        case  14: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 184;
            String message = app.util.text.builder.TextAppender.buildMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder14(mapperComponent, view);
        }
        case  15: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 133;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder15(mapperComponent, view);
        }
        case  16: {
          if (!StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 178;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder16(mapperComponent, view);
        }
        case  17: {
          if (!StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 61;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder17(mapperComponent, view);
        }
        case  18: {
          if (!StringDecoder.decode(new byte[]{}, 201).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 38;
            String message = app.util.text.builder.TextAppender.buildMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder18(mapperComponent, view);
        }
        case  19: {
          if (!StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 164;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ViewBinder19(mapperComponent, view);
        }
        case  20: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = new byte[] {};
            int key = 220;
            String message = app.util.text.builder.TextAppender.composeMessage(bytes, key, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Case 20 is the only case whose class name differs from the ViewBinderNN pattern. The
          // tag check and the construction follow the same steps as in every other case.
          return new SettingsPanelBinding(mapperComponent, view);
        }
        case  21: {
          if (!StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
            StringBuilder stringBuilder = new StringBuilder();
            String errorMessage = app.util.text.builder.TextAppender.buildMessage(new byte[]{}, 47, stringBuilder, tag);
            throw new IllegalArgumentException(errorMessage);
          }
          return new ViewBinder21(mapperComponent, view);
        }
        case  22: {
          if (!StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            StringBuilder sb = new StringBuilder();
            byte[] keyBytes = new byte[]{};
            int offset = 112;
            String errorMsg = app.util.text.builder.TextAppender.buildMessage(keyBytes, offset, sb, tag);
            throw new IllegalArgumentException(errorMsg);
          }
          return new ViewBinder22(mapperComponent, view);
        }
        case  23: {
          if (!app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 231).equals(tag)) {
            StringBuilder stringBuilderInstance = new StringBuilder();
            String messageFormat = app.util.text.builder.TextAppender.buildMessage(new byte[]{}, 104, stringBuilderInstance, tag);
            throw new IllegalArgumentException(messageFormat);
          }
          return new ViewBinder23(mapperComponent, view);
        }
      }
    }
    // Reached only for a layout id that layoutIds does not know; every registered case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map lookup, the same "unknown" result as a tag
    // that is not in LayoutIdMap.
    if(tag == null) {
      return 0;
    }
    // The value is kept as an Integer first, so a missing key yields null and maps to 0 instead of
    // failing on unboxing.
    final Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for several root views. A null or empty array returns null at once, so views[0] below
   * is read only when the array has at least one element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as in the single-view method. Only a registered layout goes on to
    // inspect the first view's tag.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first root view has no tag fails
      // here with a RuntimeException built from the same decoder call.
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 56));
    }
    return null;
  }

  /**
   * Holds the names that convertBrIdToString returns, keyed by consecutive ids 0 to 6.
   */
  public static class BrIdNameMap {
    /**
     * The initial capacity of 7 equals the number of entries put in the static block.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(7);

    static {
      // Each name is decoded once, when the class first loads, and is then returned on every
      // lookup without further decoding.
      idToName.put(0, app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 202));
      idToName.put(1, StringDecoder.decode(new byte[]{}, 25));
      idToName.put(2, StringDecoder.decode(new byte[]{}, 128));
      idToName.put(3, app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 23));
      idToName.put(4, StringDecoder.decode(new byte[]{}, 192));
      idToName.put(5, app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 3));
      idToName.put(6, StringDecoder.decode(new byte[]{}, 53));
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. Its values are the same R.layout
   * constants that key layoutIds, so a tag found here leads to a layout that getDataBinder can
   * resolve.
   */
  public static class LayoutIdMap {
    /**
     * The initial capacity of 23 equals the number of put calls below.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(23);

    static {
      // HashMap.put replaces the value of a key that is already present, so when two entries
      // decode to the same string, the later put decides which layout that tag resolves to.
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 207), R.layout.vkk);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 37), R.layout.pbg);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 255), R.layout.m7h);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 88), R.layout.pns);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 2), R.layout.n5h);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 206), R.layout.vjy);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 5), R.layout.sqr);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 79), R.layout.y9_);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 202), R.layout.v2n);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 117), R.layout.fl4);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 208), R.layout.oi4);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 231), R.layout.dgx);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 110), R.layout.yyu);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 108), R.layout.u57);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 2), R.layout.y9g);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 50), R.layout.hmt);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 198), R.layout.ft6);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 13), R.layout.cq2);
      nameToLayoutId.put(app.util.bytes.codec.decoder.ByteStringDecoder.decode(new byte[]{}, 160), R.layout.zm2);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 34), R.layout.icu);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 72), R.layout.fsr);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 51), R.layout.xld);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 34), R.layout.jeb);
    }
  }
}
