/*
 * Maps Android layout resource ids to data binding classes and back. getDataBinder turns a
 * resource id into a small local code through layoutCodes, checks the root view's tag against one
 * expected string for that layout, and then builds the matching ViewDataBinding subclass.
 * getLayoutId does the reverse lookup from a tag string to a resource id through LayoutIdMap, and
 * convertBrIdToString reads binding-variable names from BrIdNames. collectDependencies returns a
 * fresh list of the other mappers. Every table is filled in a static initializer when its class
 * loads, so no setup call is needed before any lookup.
 */
package app.databinding.mapper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.base.common.builder.BaseBuilder;
import app.base.common.cache.AdSourceRequest;
import app.databinding.mapper.binding.AdContainer;
import app.databinding.mapper.binding.AdViewModel;
import app.databinding.mapper.binding.AppConfig;
import app.databinding.mapper.binding.Badgeable;
import app.databinding.mapper.binding.ConfigStore;
import app.databinding.mapper.binding.ConstantRegistry;
import app.databinding.mapper.binding.ContentBinding;
import app.databinding.mapper.binding.DEFAULT_STATE;
import app.databinding.mapper.binding.PendingRequest;
import app.databinding.mapper.binding.RequestCallback;
import app.databinding.mapper.binding.RouteTarget;
import app.library.ads.AdController;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder treats any code that is not greater than 0 as a layout this mapper does not
     * handle, so a code of 0 here could never be selected.
     */
    final static int LAYOUT_BADGEABLE = 1;
    final static int LAYOUT_BASEBUILDER = 2;
    final static int LAYOUT_ADVIEWMODEL = 3;
    final static int LAYOUT_CONSTANTREGISTRY = 4;
    final static int LAYOUT_APPCONFIG = 5;
    final static int LAYOUT_ADSOURCEREQUEST = 6;
    final static int LAYOUT_CONFIGSTORE = 7;
    final static int LAYOUT_ROUTETARGET = 8;
    final static int LAYOUT_ADCONTAINER = 9;
    final static int LAYOUT_REQUESTCALLBACK = 10;
    final static int LAYOUT_PENDINGREQUEST = 11;
    final static int LAYOUT_DEFAULT_STATE = 12;
    final static int LAYOUT_CONTENT = 13;

    /**
     * Keyed by R.layout resource id, with one of the thirteen LAYOUT_ codes as each value. The
     * initial capacity of 13 matches the thirteen put calls below.
     */
    public final static android.util.SparseIntArray layoutCodes = new android.util.SparseIntArray(13);

    static {
        // Each resource id is put once. If two R.layout fields shared an id, the later put would
        // replace the earlier code, and the first layout's binding could not be reached.
        layoutCodes.put(com.android.client.app.R.layout.badgeable, LAYOUT_BADGEABLE);
        layoutCodes.put(com.android.client.app.R.layout.base_builder, LAYOUT_BASEBUILDER);
        layoutCodes.put(com.android.client.app.R.layout.ad_view_model, LAYOUT_ADVIEWMODEL);
        layoutCodes.put(com.android.client.app.R.layout.constant_registry, LAYOUT_CONSTANTREGISTRY);
        layoutCodes.put(com.android.client.app.R.layout.app_config, LAYOUT_APPCONFIG);
        layoutCodes.put(com.android.client.app.R.layout.ad_source_request, LAYOUT_ADSOURCEREQUEST);
        layoutCodes.put(com.android.client.app.R.layout.config_store, LAYOUT_CONFIGSTORE);
        layoutCodes.put(com.android.client.app.R.layout.route_target, LAYOUT_ROUTETARGET);
        layoutCodes.put(com.android.client.app.R.layout.ad_container, LAYOUT_ADCONTAINER);
        layoutCodes.put(com.android.client.app.R.layout.request_callback, LAYOUT_REQUESTCALLBACK);
        layoutCodes.put(com.android.client.app.R.layout.pending_request, LAYOUT_PENDINGREQUEST);
        layoutCodes.put(com.android.client.app.R.layout.default_state, LAYOUT_DEFAULT_STATE);
        layoutCodes.put(com.android.client.app.R.layout.content, LAYOUT_CONTENT);
    }

    /**
     * Held in a nested class, so the HashMap and its decode calls run only when LayoutIdMap is
     * first touched, and getLayoutId is the only place that touches it. A duplicate key string
     * would keep only the resource id from the last put.
     */
    public static class LayoutIdMap {
        public static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(13);

        static {
            // Keys are produced by two decoder classes, TextDecoder and StringDecoder, each given
            // a byte array and an int. getLayoutId finds a layout only when its tag argument
            // equals the resulting string exactly.
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 67), com.android.client.app.R.layout.badgeable);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 230), com.android.client.app.R.layout.base_builder);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 161), com.android.client.app.R.layout.ad_view_model);
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 246), com.android.client.app.R.layout.constant_registry);
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 125), com.android.client.app.R.layout.app_config);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 139), com.android.client.app.R.layout.ad_source_request);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 211), com.android.client.app.R.layout.config_store);
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 54), com.android.client.app.R.layout.route_target);
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 253), com.android.client.app.R.layout.ad_container);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 183), com.android.client.app.R.layout.request_callback);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 119), com.android.client.app.R.layout.pending_request);
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 38), com.android.client.app.R.layout.default_state);
            layoutIds.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 99), com.android.client.app.R.layout.content);
        }
    }

    /**
     * For a layout id missing from layoutCodes this returns null. For a known id it never returns
     * null: a null tag throws RuntimeException, a tag that does not match throws
     * IllegalArgumentException, and only a matching tag yields a new binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.app_config maps to 5, which selects the LAYOUT_APPCONFIG case. An
        // unknown id gets SparseIntArray's default of 0, fails the > 0 test, and goes straight to
        // the final return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked by calling equals on the expected string, so the check accepts
            // any Object tag without a cast. A tag that is not an equal String just fails the
            // check.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 110));
            }
            // Every case follows one pattern. It compares the tag with one expected string,
            // constructs the binding with (component, view) on a match, and otherwise throws an
            // exception whose message MessageFormatter builds around the actual tag. Cases differ
            // only in whether they call appendMismatch or appendMismatchTag and in the int they
            // pass.
            switch (localizedLayoutId) {
                case LAYOUT_BADGEABLE: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 52).equals(tag)) {
                        return new Badgeable(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatch(new byte[]{}, 190, new StringBuilder(), tag));
                }
                case LAYOUT_BASEBUILDER: {
                    if (StringDecoder.decode(new byte[]{}, 222).equals(tag)) {
                        // Written fully qualified because the simple name BaseBuilder already
                        // refers to the imported app.base.common.builder.BaseBuilder, which
                        // collectDependencies uses.
                        return new app.databinding.mapper.binding.BaseBuilder(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatch(new byte[]{}, 86, new StringBuilder(), tag));
                }
                case LAYOUT_ADVIEWMODEL: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 254).equals(tag)) {
                        return new AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case LAYOUT_CONSTANTREGISTRY: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 221).equals(tag)) {
                        return new ConstantRegistry(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatch(new byte[]{}, 190, new StringBuilder(), tag));
                }
                case LAYOUT_APPCONFIG: {
                    if (StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                        return new AppConfig(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 148, new StringBuilder(), tag));
                }
                case LAYOUT_ADSOURCEREQUEST: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        // Fully qualified for the same reason: the imported AdSourceRequest is the
                        // app.base.common.cache class added in collectDependencies.
                        return new app.databinding.mapper.binding.AdSourceRequest(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatch(new byte[]{}, 187, new StringBuilder(), tag));
                }
                case LAYOUT_CONFIGSTORE: {
                    if (StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
                        return new ConfigStore(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case LAYOUT_ROUTETARGET: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 232).equals(tag)) {
                        return new RouteTarget(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 71, new StringBuilder(), tag));
                }
                case LAYOUT_ADCONTAINER: {
                    if (StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new AdContainer(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 145, new StringBuilder(), tag));
                }
                case LAYOUT_REQUESTCALLBACK: {
                    if (StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        return new RequestCallback(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 238, new StringBuilder(), tag));
                }
                case LAYOUT_PENDINGREQUEST: {
                    if (StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                        return new PendingRequest(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatchTag(new byte[]{}, 248, new StringBuilder(), tag));
                }
                case LAYOUT_DEFAULT_STATE: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 187).equals(tag)) {
                        return new DEFAULT_STATE(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatch(new byte[]{}, 65, new StringBuilder(), tag));
                }
                case LAYOUT_CONTENT: {
                    if (app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 109).equals(tag)) {
                        return new ContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMismatch(new byte[]{}, 92, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when localizedLayoutId is not positive. Each of the thirteen codes 1 to 13
        // has a case that either returns or throws, so no registered layout falls through to here.
        return null;
    }

    /**
     * Returns null when views is null or empty. For a registered layout it checks only views[0]'s
     * tag and throws if that tag is null. Otherwise it returns null, so this overload builds no
     * binding for any layout: its only outcomes are null or an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must come before views[0] is read. Without it, a null array would throw
        // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 198));
            }
        }
        return null;
    }

    /**
     * Returns 0 to mean "no layout", the same value layoutCodes gives for a missing key. A null
     * tag returns 0 at once, without loading LayoutIdMap.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // get returns null for an unknown tag. Unboxing that null straight into the int return
        // would throw NullPointerException, so the ternary turns it into 0.
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids 0 through 14 each have an entry in BrIdNames. For any other id, SparseArray.get returns
     * null, and that null is passed straight to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the 17 add calls below. The list keeps this insertion order,
        // and each call creates new mapper instances rather than reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        // DataBinderMapperImpl here is the androidx base-adapters mapper, imported under that
        // name. It is not another instance of this class.
        result.add(new DataBinderMapperImpl());
        result.add(new app.common.binding.DependencyMapper01());
        result.add(new app.core.net.api.upload.AppDataBinderMapper());
        result.add(new app.core.ui.views.base.DependencyMapper02());
        result.add(new app.core.ui.views.common.DependencyMapper03());
        result.add(new app.core.ui.views.shared.DependencyMapper04());
        result.add(new app.core.binding.AppDataBinderMapper());
        result.add(new app.feature.module.binding.ModuleDataBinderMapper());
        result.add(new app.library.data.AppDataBinderMapper());
        // AdController is added to a List of DataBinderMapper, so it must be a DataBinderMapper
        // subtype for this line to compile, as must every other element.
        result.add(new AdController());
        result.add(new app.binding2.BinderMapper());
        result.add(new app.library.mapping.BindingMapper());
        result.add(new app.base.binding.BindingMapper());
        // This AdSourceRequest is the imported app.base.common.cache class used as a dependency
        // mapper. It is not the binding of the same simple name that getDataBinder returns for
        // LAYOUT_ADSOURCEREQUEST.
        result.add(new AdSourceRequest());
        result.add(new app.base.common.binding.AppDataBinderMapper());
        // This BaseBuilder is the imported app.base.common.builder class. It is not the
        // app.databinding.mapper.binding.BaseBuilder binding built for LAYOUT_BASEBUILDER.
        result.add(new BaseBuilder());
        result.add(new app.binding.feature.FeatureDataBinderMapper());
        return result;
    }

    /**
     * Loaded on the first call to convertBrIdToString. The keys run from 0 to 14 without gaps,
     * which matches the initial capacity of 15.
     */
    public static class BrIdNames {
        public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<String>(15);

        static {
            // Each name comes from one of the same two decoders used for the layout keys. A key
            // added past 14 would need its own put here, or convertBrIdToString would return null
            // for it.
            brNames.put(0, StringDecoder.decode(new byte[]{}, 37));
            brNames.put(1, StringDecoder.decode(new byte[]{}, 221));
            brNames.put(2, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 185));
            brNames.put(3, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 194));
            brNames.put(4, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 55));
            brNames.put(5, StringDecoder.decode(new byte[]{}, 23));
            brNames.put(6, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 179));
            brNames.put(7, StringDecoder.decode(new byte[]{}, 91));
            brNames.put(8, StringDecoder.decode(new byte[]{}, 198));
            brNames.put(9, StringDecoder.decode(new byte[]{}, 21));
            brNames.put(10, StringDecoder.decode(new byte[]{}, 209));
            brNames.put(11, StringDecoder.decode(new byte[]{}, 5));
            brNames.put(12, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 176));
            brNames.put(13, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 42));
            brNames.put(14, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 172));
        }
    }
}
