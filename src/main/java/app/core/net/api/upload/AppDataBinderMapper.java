/*
 * Maps this module's data-bound layouts to their binding classes for the AndroidX data binding
 * runtime, which calls it through the DataBinderMapper contract. The static table layoutIds turns
 * an R.layout resource id into a local index from 1 to 44. getDataBinder switches on that index,
 * checks the inflated root view's tag against the string expected for that layout, and constructs
 * the matching binding. LayoutNameMap turns a tag string back into a resource id for getLayoutId,
 * and BrIdNameMap turns binding-variable ids 0 to 14 into names. collectDependencies hands the
 * runtime the mappers of the other modules, so layouts this class does not know can be resolved
 * elsewhere.
 */
package app.core.net.api.upload;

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

import app.base.control.AdController;
import app.lib.module.builder.BaseBuilder;
import app.lib.module.cache.AdSourceRequest;
import app.databinding.content.ContentRowBinding;
import app.core.net.api.upload.databinding.AdViewModel;
import app.core.net.api.upload.databinding.ConstantRegistry;
import app.core.net.api.upload.databinding.AppConfig;
import app.core.net.api.upload.databinding.ConfigStore;
import app.core.net.api.upload.databinding.RouteTarget;
import app.core.net.api.upload.databinding.AdContainer;
import app.core.net.api.upload.databinding.PendingRequest;
import app.core.net.api.upload.databinding.DEFAULT_STATE;
import app.core.net.api.upload.databinding.ResultCallback;
import app.core.net.api.upload.databinding.ActivityHost;
import app.core.net.api.upload.databinding.RequestCompletion;
import app.core.net.api.upload.databinding.AdManager;
import app.core.net.api.upload.databinding.Dispatcher2;
import app.core.net.api.upload.databinding.DefaultGsonHolder;
import app.core.net.api.upload.databinding.ItemBinding1;
import app.core.net.api.upload.databinding.ItemBinding2;
import app.core.net.api.upload.databinding.ItemBinding6;
import app.core.net.api.upload.databinding.ItemBinding13;
import app.core.net.api.upload.databinding.ItemBinding18;
import app.core.net.api.upload.databinding.ItemBinding19;
import app.core.net.api.upload.databinding.ItemBinding20;
import app.core.net.api.upload.databinding.ItemBinding21;
import app.core.net.api.upload.databinding.ItemBinding22;
import app.core.net.api.upload.databinding.ItemBinding23;
import app.core.net.api.upload.databinding.ItemBinding24;
import app.core.net.api.upload.databinding.ItemBinding25;
import app.core.net.api.upload.databinding.ItemBinding27;
import app.core.net.api.upload.databinding.ItemBinding28;
import app.core.net.api.upload.databinding.ItemBinding29;
import app.core.net.api.upload.databinding.ItemBinding31;
import app.core.net.api.upload.databinding.ItemBinding32;
import app.core.net.api.upload.databinding.ItemBinding33;
import app.core.net.api.upload.databinding.ItemBinding34;
import app.core.net.api.upload.databinding.ItemBinding35;
import app.core.net.api.upload.databinding.ItemBinding36;
import app.core.net.api.upload.databinding.ItemBinding37;
import app.core.net.api.upload.databinding.ItemBinding38;
import app.core.net.api.upload.databinding.ItemBinding39;
import app.core.net.api.upload.databinding.ItemBinding40;
import app.core.net.api.upload.databinding.ItemBinding41;
import app.core.net.api.upload.databinding.ItemBinding42;
import app.core.net.api.upload.databinding.ItemBinding43;
import app.core.net.api.upload.databinding.ItemBinding44;
import app.util.text.codec.bytes.ByteStrings;
import app.util.strings.format.StringBuilderHelper;

/**
 * Holds no instance state, so every instance behaves the same. All three lookup tables are static,
 * are filled once when their class initializes, and are then read by the methods below.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local index used only as a switch label in getDataBinder, and the
   * 44 constants take the values 1 through 44 with no repeats. Zero is left unused on purpose,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not a
   * layout of this module". A new layout needs a fresh positive index, a put in the static block
   * and a case in the switch, or it falls through to null.
   */
  private static final int LAYOUT_ACTIVATIONHOST = 15;

  private static final int LAYOUT_ADMANAGER = 17;

  private static final int LAYOUT_ADVIEWMODEL = 3;

  private static final int LAYOUT_APPCONFIG = 5;

  private static final int LAYOUT_CONSTANTREGISTRY = 4;

  private static final int LAYOUT_CONTENTROWBINDING = 10;

  private static final int LAYOUT_CONFIGSTORE = 7;

  private static final int LAYOUT_DEFAULTGSONHOLDER = 26;

  private static final int LAYOUT_DEFAULT_STATE = 12;

  private static final int LAYOUT_DISPATCHER = 30;

  /**
   * The ITEMBINDING constants end in the same number as their value, while the other constants do
   * not. The value is what counts, not the suffix, so renumbering one means updating its put and
   * its case label together.
   */
  private static final int LAYOUT_ITEMBINDING1 = 1;

  private static final int LAYOUT_ITEMBINDING13 = 13;

  private static final int LAYOUT_ITEMBINDING18 = 18;

  private static final int LAYOUT_ITEMBINDING19 = 19;

  private static final int LAYOUT_ITEMBINDING2 = 2;

  private static final int LAYOUT_ITEMBINDING20 = 20;

  private static final int LAYOUT_ITEMBINDING21 = 21;

  private static final int LAYOUT_ITEMBINDING22 = 22;

  private static final int LAYOUT_ITEMBINDING23 = 23;

  private static final int LAYOUT_ITEMBINDING24 = 24;

  private static final int LAYOUT_ITEMBINDING25 = 25;

  private static final int LAYOUT_ITEMBINDING27 = 27;

  private static final int LAYOUT_ITEMBINDING28 = 28;

  private static final int LAYOUT_ITEMBINDING29 = 29;

  private static final int LAYOUT_ITEMBINDING31 = 31;

  private static final int LAYOUT_ITEMBINDING32 = 32;

  private static final int LAYOUT_ITEMBINDING33 = 33;

  private static final int LAYOUT_ITEMBINDING34 = 34;

  private static final int LAYOUT_ITEMBINDING35 = 35;

  private static final int LAYOUT_ITEMBINDING36 = 36;

  private static final int LAYOUT_ITEMBINDING37 = 37;

  private static final int LAYOUT_ITEMBINDING38 = 38;

  private static final int LAYOUT_ITEMBINDING39 = 39;

  private static final int LAYOUT_ITEMBINDING40 = 40;

  private static final int LAYOUT_ITEMBINDING41 = 41;

  private static final int LAYOUT_ITEMBINDING42 = 42;

  private static final int LAYOUT_ITEMBINDING43 = 43;

  private static final int LAYOUT_ITEMBINDING44 = 44;

  private static final int LAYOUT_ITEMBINDING6 = 6;

  private static final int LAYOUT_PENDINGREQUEST = 11;

  private static final int LAYOUT_REQUESTCOMPLETION = 16;

  private static final int LAYOUT_RESULTCALLBACK = 14;

  private static final int LAYOUT_ROUTETARGET = 8;

  private static final int LAYOUT_ADCONTAINER = 9;

  /**
   * Translates R.layout resource ids into the local indices above. The capacity of 44 matches the
   * number of puts in the static block below, so it never has to grow. The field is public and
   * static, so the mapping is shared across every instance of this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // Each put pairs one generated layout resource with one local index. No index is used twice,
    // so every layout reaches its own switch case. A resource id missing from this block makes
    // getDataBinder return null for that layout instead of building a binding.
    layoutIds.put(R.layout.t3h, LAYOUT_ITEMBINDING1);
    layoutIds.put(R.layout.dc6, LAYOUT_ITEMBINDING2);
    layoutIds.put(R.layout.oly, LAYOUT_ADVIEWMODEL);
    layoutIds.put(R.layout.c7s, LAYOUT_CONSTANTREGISTRY);
    layoutIds.put(R.layout.udr, LAYOUT_APPCONFIG);
    layoutIds.put(R.layout.jjx, LAYOUT_ITEMBINDING6);
    layoutIds.put(R.layout.lj6, LAYOUT_CONFIGSTORE);
    layoutIds.put(R.layout.sgu, LAYOUT_ROUTETARGET);
    layoutIds.put(R.layout.p24, LAYOUT_ADCONTAINER);
    layoutIds.put(R.layout.p56, LAYOUT_CONTENTROWBINDING);
    layoutIds.put(R.layout.s1x, LAYOUT_PENDINGREQUEST);
    layoutIds.put(R.layout.kki, LAYOUT_DEFAULT_STATE);
    layoutIds.put(R.layout.q0u, LAYOUT_ITEMBINDING13);
    layoutIds.put(R.layout.ycl, LAYOUT_RESULTCALLBACK);
    layoutIds.put(R.layout.b5k, LAYOUT_ACTIVATIONHOST);
    layoutIds.put(R.layout.fgq, LAYOUT_REQUESTCOMPLETION);
    layoutIds.put(R.layout.u7m, LAYOUT_ADMANAGER);
    layoutIds.put(R.layout.td7, LAYOUT_ITEMBINDING18);
    layoutIds.put(R.layout.olx, LAYOUT_ITEMBINDING19);
    layoutIds.put(R.layout.o76, LAYOUT_ITEMBINDING20);
    layoutIds.put(R.layout.yh8, LAYOUT_ITEMBINDING21);
    layoutIds.put(R.layout.xxx, LAYOUT_ITEMBINDING22);
    layoutIds.put(R.layout.qat, LAYOUT_ITEMBINDING23);
    layoutIds.put(R.layout.zyv, LAYOUT_ITEMBINDING24);
    layoutIds.put(R.layout.fkw, LAYOUT_ITEMBINDING25);
    layoutIds.put(R.layout.nt2, LAYOUT_DEFAULTGSONHOLDER);
    layoutIds.put(R.layout.c7_, LAYOUT_ITEMBINDING27);
    layoutIds.put(R.layout.lyx, LAYOUT_ITEMBINDING28);
    layoutIds.put(R.layout.rk3, LAYOUT_ITEMBINDING29);
    layoutIds.put(R.layout.b6v, LAYOUT_DISPATCHER);
    layoutIds.put(R.layout.j3l, LAYOUT_ITEMBINDING31);
    layoutIds.put(R.layout.prr, LAYOUT_ITEMBINDING32);
    layoutIds.put(R.layout.frq, LAYOUT_ITEMBINDING33);
    layoutIds.put(R.layout.zn4, LAYOUT_ITEMBINDING34);
    layoutIds.put(R.layout.b8o, LAYOUT_ITEMBINDING35);
    layoutIds.put(R.layout.lso, LAYOUT_ITEMBINDING36);
    layoutIds.put(R.layout.k_, LAYOUT_ITEMBINDING37);
    layoutIds.put(R.layout.o24, LAYOUT_ITEMBINDING38);
    layoutIds.put(R.layout.sn2, LAYOUT_ITEMBINDING39);
    layoutIds.put(R.layout.cdh, LAYOUT_ITEMBINDING40);
    layoutIds.put(R.layout.wnx, LAYOUT_ITEMBINDING41);
    layoutIds.put(R.layout.gqh, LAYOUT_ITEMBINDING42);
    layoutIds.put(R.layout.czb, LAYOUT_ITEMBINDING43);
    layoutIds.put(R.layout.x3c, LAYOUT_ITEMBINDING44);
  }

  /**
   * Returns a fresh list of the 17 mappers this module depends on, with the AndroidX base-adapters
   * mapper first. The data binding runtime merges these so that a layout or BR id not handled here
   * can be looked up by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the number of add calls below, so the list is sized exactly. The
    // count must be kept in step only for efficiency, because the list grows if it is exceeded.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // DataBinderMapperImpl from the library's baseAdapters package comes first. The remaining
    // entries are module mappers, each created new on every call.
    result.add(new DataBinderMapperImpl());
    result.add(new app.common.binding.DependencyMapper01());
    result.add(new app.core.shared.view.main.DependencyMapper02());
    result.add(new app.core.shared.view.extra.DependencyMapper03());
    result.add(new app.core.shared.view.support.DependencyMapper04());
    result.add(new app.core.binding.AppDataBinderMapper());
    result.add(new app.widget.view.binding.AppDataBinderMapper());
    result.add(new app.base.binding.AppDataBinderMapper());
    // AdController, AdSourceRequest and BaseBuilder are added here as DataBinderMapper instances,
    // so the list's element type requires each of them to extend DataBinderMapper.
    result.add(new AdController());
    result.add(new app.binding2.BinderMapper());
    result.add(new app.base.model.BindingMapper());
    result.add(new app.ui.view.binding.DependencyMapper05());
    result.add(new app.lib.binding.BindingMapper());
    result.add(new AdSourceRequest());
    result.add(new app.lib.module.binding.AppDataBinderMapper());
    result.add(new BaseBuilder());
    result.add(new app.binding.feature.FeatureDataBinderMapper());
    // A new list is returned on each call, so a caller that changes it does not affect later
    // calls.
    return result;
  }

  /**
   * Resolves a generated BR variable id to its name through BrIdNameMap. SparseArray.get returns
   * null for any id without an entry, so ids outside 0 to 14 yield null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameMap.brIdToName.get(localId);
  }

  /**
   * Builds the binding for a single root view. It first translates layoutId through layoutIds,
   * then requires a non-null tag on the view, then compares that tag with the string expected for
   * the layout. If the tag matches, it returns the binding; if it does not, it throws. For
   * example, R.layout.t3h maps to index 1, which selects the LAYOUT_ITEMBINDING1 case and returns
   * an ItemBinding1 when the tag matches. Any layoutId not in the table returns null without
   * touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key. Every real index is at least 1, so
    // the check below tells this module's layouts apart from all others.
    int id = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall to the final return null. This lets the
    // merged runtime try the dependency mappers without this method throwing for a layout it does
    // not own.
    if(id > 0) {
      // The tag read here is the marker the binding compiler writes on a layout's root. It is what
      // confirms that the inflated view really came from the layout being bound.
      final Object tag = view.getTag();
      // A null tag on a layout this module owns is treated as fatal, and the RuntimeException is
      // thrown before any case is tried. No binding is built from an untagged view.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 38));
      }
      // Each case has the same shape: compare the decoded expected tag with the view's tag, return
      // the binding on a match, and otherwise throw. Every case either returns or throws, so none
      // falls through to the next.
      switch(id) {
        case  LAYOUT_ITEMBINDING1: {
          // equals is called on the decoded string with the tag as its argument. A tag of any type
          // can therefore be passed in, and a tag that is not a matching string simply fails the
          // check without a ClassCastException.
          if(ByteStrings.decode(new byte[]{}, 21).equals(tag)) {
            return new ItemBinding1(component, view);
          }
          // A wrong tag throws IllegalArgumentException, and the offending tag object is passed to
          // the message builder along with a fresh StringBuilder. Two helpers, buildMessage and
          // composeMessage, are used across the cases in this switch.
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING2: {
          if(StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new ItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 177, new StringBuilder(), tag));
        }
        // The classes built here, such as AdViewModel, are binding classes constructed from the
        // component and the view, like every other case. Each binding receives the same component
        // and view that were passed into getDataBinder.
        case  LAYOUT_ADVIEWMODEL: {
          if(StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new AdViewModel(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_CONSTANTREGISTRY: {
          if(StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
            return new ConstantRegistry(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_APPCONFIG: {
          if(StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new AppConfig(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING6: {
          if(ByteStrings.decode(new byte[]{}, 175).equals(tag)) {
            return new ItemBinding6(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_CONFIGSTORE: {
          if(StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new ConfigStore(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 252, new StringBuilder(), tag));
        }
        case  LAYOUT_ROUTETARGET: {
          if(ByteStrings.decode(new byte[]{}, 81).equals(tag)) {
            return new RouteTarget(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  LAYOUT_ADCONTAINER: {
          if(ByteStrings.decode(new byte[]{}, 122).equals(tag)) {
            return new AdContainer(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_CONTENTROWBINDING: {
          if(ByteStrings.decode(new byte[]{}, 230).equals(tag)) {
            return new ContentRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_PENDINGREQUEST: {
          if(StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new PendingRequest(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_DEFAULT_STATE: {
          if(ByteStrings.decode(new byte[]{}, 2).equals(tag)) {
            return new DEFAULT_STATE(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING13: {
          if(ByteStrings.decode(new byte[]{}, 80).equals(tag)) {
            return new ItemBinding13(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 253, new StringBuilder(), tag));
        }
        case  LAYOUT_RESULTCALLBACK: {
          if(ByteStrings.decode(new byte[]{}, 161).equals(tag)) {
            return new ResultCallback(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 236, new StringBuilder(), tag));
        }
        // This label's constant, LAYOUT_ACTIVATIONHOST, holds the value 15, and the case
        // constructs ActivityHost. The class is chosen by the label's value, not by how its name
        // is spelled.
        case  LAYOUT_ACTIVATIONHOST: {
          if(StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new ActivityHost(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  LAYOUT_REQUESTCOMPLETION: {
          if(ByteStrings.decode(new byte[]{}, 123).equals(tag)) {
            return new RequestCompletion(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 52, new StringBuilder(), tag));
        }
        // The expected tag for each case comes from a decode call with its own arguments. Changing
        // one case's arguments changes only which tag that case accepts.
        case  LAYOUT_ADMANAGER: {
          if(StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new AdManager(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING18: {
          if(ByteStrings.decode(new byte[]{}, 62).equals(tag)) {
            return new ItemBinding18(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING19: {
          if(ByteStrings.decode(new byte[]{}, 65).equals(tag)) {
            return new ItemBinding19(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING20: {
          if(StringDecoder.decode(new byte[]{}, 15).equals(tag)) {
            return new ItemBinding20(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING21: {
          if(ByteStrings.decode(new byte[]{}, 215).equals(tag)) {
            return new ItemBinding21(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING22: {
          if(StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
            return new ItemBinding22(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING23: {
          if(StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new ItemBinding23(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING24: {
          if(ByteStrings.decode(new byte[]{}, 183).equals(tag)) {
            return new ItemBinding24(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING25: {
          if(StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
            return new ItemBinding25(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_DEFAULTGSONHOLDER: {
          if(StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new DefaultGsonHolder(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING27: {
          if(StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
            return new ItemBinding27(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 109, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING28: {
          if(StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
            return new ItemBinding28(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING29: {
          if(StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new ItemBinding29(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_DISPATCHER: {
          if(StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
            return new Dispatcher2(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING31: {
          if(StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new ItemBinding31(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING32: {
          if(ByteStrings.decode(new byte[]{}, 240).equals(tag)) {
            return new ItemBinding32(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING33: {
          if(ByteStrings.decode(new byte[]{}, 172).equals(tag)) {
            return new ItemBinding33(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING34: {
          if(ByteStrings.decode(new byte[]{}, 145).equals(tag)) {
            return new ItemBinding34(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING35: {
          if(ByteStrings.decode(new byte[]{}, 81).equals(tag)) {
            return new ItemBinding35(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING36: {
          if(ByteStrings.decode(new byte[]{}, 223).equals(tag)) {
            return new ItemBinding36(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING37: {
          if(StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new ItemBinding37(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING38: {
          if(StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
            return new ItemBinding38(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING39: {
          if(StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
            return new ItemBinding39(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING40: {
          if(StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new ItemBinding40(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING41: {
          if(ByteStrings.decode(new byte[]{}, 228).equals(tag)) {
            return new ItemBinding41(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING42: {
          if(ByteStrings.decode(new byte[]{}, 119).equals(tag)) {
            return new ItemBinding42(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMBINDING43: {
          if(ByteStrings.decode(new byte[]{}, 92).equals(tag)) {
            return new ItemBinding43(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 33, new StringBuilder(), tag));
        }
        // This is the last index, 44. A value from layoutIds with no matching case leaves the
        // switch without returning and reaches the return null below.
        case  LAYOUT_ITEMBINDING44: {
          if(StringDecoder.decode(new byte[]{}, 71).equals(tag)) {
            return new ItemBinding44(component, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.composeMessage(new byte[]{}, 210, new StringBuilder(), tag));
        }
      }
    }
    // Reached for layouts outside this module and for any index that has no case. Returning null
    // here is what lets the runtime go on to the dependency mappers.
    return null;
  }

  /**
   * Resolves a layout tag string into its R.layout id through LayoutNameMap. It returns 0, never
   * an exception, when the tag is null or unknown, so 0 serves as the "not found" value for
   * callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0 and never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup gives back a boxed Integer, which is null when the tag is missing.
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    // The null check keeps the result from being auto-unboxed. An unknown tag would otherwise make
    // unboxing throw a NullPointerException, but here it yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is made of several views. A null or empty array returns null at
   * once. For a known layout it only requires the first view to carry a tag, and it throws a
   * RuntimeException if that tag is null. For every input that does not throw, this method returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking both null and length 0 first guards the views[0] access below from a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same translation and zero test are used as in the single-view overload, so an unknown
    // layoutId skips the tag check.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only views[0] is checked, and any later views in the array are not read.
      final Object tag = views[0].getTag();
      // Like the single-view path, a missing tag on an owned layout is fatal rather than answered
      // with null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 50));
      }
    }
    // Known layouts with a tag and unknown layouts alike end here with null. Neither path
    // constructs a binding.
    return null;
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is a nested static class, so the
   * table is built on first use of LayoutNameMap, not when the outer class loads.
   */
  public static class LayoutNameMap {
    /**
     * Keys are decoded tag strings and values are R.layout ids, the same ids used as keys of
     * layoutIds. The field is public and static, so it is shared by every caller.
     */
    public static final HashMap<String, Integer> layoutNameToId;
    static {
      // The capacity of 44 matches the number of puts below. Note that HashMap resizes against its
      // load factor, so it may still grow as it fills.
      layoutNameToId = new HashMap<String, Integer>(44);
      // Each put links a decoded tag to one layout resource, in the same layout order as the
      // layoutIds block. If two puts produce equal keys, HashMap keeps only the later value for
      // that key.
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 234), Integer.valueOf(R.layout.t3h));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 35), Integer.valueOf(R.layout.dc6));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 88), Integer.valueOf(R.layout.oly));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 111), Integer.valueOf(R.layout.c7s));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 156), Integer.valueOf(R.layout.udr));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 129), Integer.valueOf(R.layout.jjx));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 145), Integer.valueOf(R.layout.lj6));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 14), Integer.valueOf(R.layout.sgu));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 119), Integer.valueOf(R.layout.p24));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 66), Integer.valueOf(R.layout.p56));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 69), Integer.valueOf(R.layout.s1x));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 54), Integer.valueOf(R.layout.kki));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 63), Integer.valueOf(R.layout.q0u));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 1), Integer.valueOf(R.layout.ycl));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 10), Integer.valueOf(R.layout.b5k));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 169), Integer.valueOf(R.layout.fgq));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 166), Integer.valueOf(R.layout.u7m));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 206), Integer.valueOf(R.layout.td7));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 24), Integer.valueOf(R.layout.olx));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 249), Integer.valueOf(R.layout.o76));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 6), Integer.valueOf(R.layout.yh8));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 244), Integer.valueOf(R.layout.xxx));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 15), Integer.valueOf(R.layout.qat));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 75), Integer.valueOf(R.layout.zyv));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 46), Integer.valueOf(R.layout.fkw));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 149), Integer.valueOf(R.layout.nt2));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 150), Integer.valueOf(R.layout.c7_));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 4), Integer.valueOf(R.layout.lyx));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 2), Integer.valueOf(R.layout.rk3));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 10), Integer.valueOf(R.layout.b6v));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 74), Integer.valueOf(R.layout.j3l));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 229), Integer.valueOf(R.layout.prr));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 9), Integer.valueOf(R.layout.frq));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 253), Integer.valueOf(R.layout.zn4));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 234), Integer.valueOf(R.layout.b8o));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 43), Integer.valueOf(R.layout.lso));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 150), Integer.valueOf(R.layout.k_));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 182), Integer.valueOf(R.layout.o24));
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 186), Integer.valueOf(R.layout.sn2));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 120), Integer.valueOf(R.layout.cdh));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 159), Integer.valueOf(R.layout.wnx));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 184), Integer.valueOf(R.layout.gqh));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 159), Integer.valueOf(R.layout.czb));
      layoutNameToId.put(ByteStrings.decode(new byte[]{}, 228), Integer.valueOf(R.layout.x3c));
    }
  }

  /**
   * Holds the BR id-to-name table used by convertBrIdToString. Like LayoutNameMap, it is built on
   * first use of this nested class.
   */
  public static class BrIdNameMap {
    /**
     * Indexed by the BR variable ids this module's bindings use. The names are decoded once during
     * static initialization, not on each lookup.
     */
    public static final SparseArray<String> brIdToName;
    static {
      // The capacity of 15 equals the number of entries, because ids run from 0 through 14 with
      // none skipped.
      brIdToName = new SparseArray<String>(15);
      // Each put stores the name for one BR id. An id with no put, such as 15, is returned as null
      // by convertBrIdToString.
      brIdToName.put(0, ByteStrings.decode(new byte[]{}, 86));
      brIdToName.put(1, StringDecoder.decode(new byte[]{}, 199));
      brIdToName.put(2, ByteStrings.decode(new byte[]{}, 205));
      brIdToName.put(3, ByteStrings.decode(new byte[]{}, 95));
      brIdToName.put(4, StringDecoder.decode(new byte[]{}, 46));
      brIdToName.put(5, StringDecoder.decode(new byte[]{}, 241));
      brIdToName.put(6, StringDecoder.decode(new byte[]{}, 27));
      brIdToName.put(7, StringDecoder.decode(new byte[]{}, 236));
      brIdToName.put(8, ByteStrings.decode(new byte[]{}, 72));
      brIdToName.put(9, StringDecoder.decode(new byte[]{}, 167));
      brIdToName.put(10, ByteStrings.decode(new byte[]{}, 175));
      brIdToName.put(11, StringDecoder.decode(new byte[]{}, 212));
      brIdToName.put(12, StringDecoder.decode(new byte[]{}, 236));
      brIdToName.put(13, ByteStrings.decode(new byte[]{}, 253));
      brIdToName.put(14, StringDecoder.decode(new byte[]{}, 195));
    }
  }
}
