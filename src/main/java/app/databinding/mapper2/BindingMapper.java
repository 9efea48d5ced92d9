/*
 * Routes Android data binding requests for sixteen layouts to their binding classes and lists
 * further mappers to consult. A layout resource id is turned into an index through LAYOUT_IDS.
 * getDataBinder then checks the root view's tag against an expected value for that index before it
 * builds the matching binding. getLayoutId works the other way, from a tag string to a resource id
 * through LayoutIdLookup, and convertBrIdToString reads names from BrIdLookup. All tables are
 * filled in static initializers when the class loads; the methods here only read them.
 */
package app.databinding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.client.main.R;
import com.xc.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.mapper2.bindings.AdContainer;
import app.databinding.mapper2.bindings.AppConfig;
import app.databinding.mapper2.bindings.Badgeable;
import app.databinding.mapper2.bindings.ConfigStore;
import app.databinding.mapper2.bindings.ConstantRegistry;
import app.databinding.mapper2.bindings.ContentBinding;
import app.databinding.mapper2.bindings.DialogBinding;
import app.databinding.mapper2.bindings.FooterBinding;
import app.databinding.mapper2.bindings.HeaderBinding;
import app.databinding.mapper2.bindings.PanelBinding;
import app.databinding.mapper2.bindings.RequestCallback;
import app.databinding.mapper2.bindings.RequestCompletion;
import app.databinding.mapper2.bindings.ResultCallback;
import app.databinding.mapper2.bindings.RouteTarget;
import app.databinding.mapper2.bindings.ActivityHost;
import app.databinding.mapper2.bindings.TitleBinding;
import app.sdk.ads.cache.AdSourceRequest;
import app.util.format.builder.TextAppender;
import app.util.text.codec.TextDecoder;

public class BindingMapper extends DataBinderMapper {
    // Maps a layout resource id to its internal index (1..16) used by getDataBinder.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(16);

    /**
     * Holds names for binding ids 0 to 5, each produced by a decoder call when the class loads;
     * convertBrIdToString reads it.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brNames = new SparseArray<>(6);

        static {
            // Keys run consecutively from 0 to 5, which fits the initial capacity of 6, so the
            // array does not need to grow.
            brNames.put(0,TextDecoder.decode(new byte[]{},186));
            brNames.put(1, StringDecoder.decode(new byte[]{},144));
            brNames.put(2,TextDecoder.decode(new byte[]{},233));
            brNames.put(3,TextDecoder.decode(new byte[]{},54));
            brNames.put(4,TextDecoder.decode(new byte[]{},216));
            brNames.put(5,TextDecoder.decode(new byte[]{},249));
        }
    }

    /**
     * Maps tag strings to layout resource ids for getLayoutId; each put uses one of the sixteen
     * layouts that are also given an index in LAYOUT_IDS.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<>(16);

        static {
            // Keys come from two decoders, TextDecoder and StringDecoder, each called with its own
            // second argument; if two calls produced the same key, HashMap.put would replace the
            // earlier entry and leave fewer than sixteen mappings.
            layoutNameIds.put(TextDecoder.decode(new byte[]{},64), R.layout.request_callback);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},246), R.layout.content);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},9), R.layout.header);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},148), R.layout.footer);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},134), R.layout.result_callback);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},230), R.layout.activity_host);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},158), R.layout.request_completion);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},184), R.layout.badgeable);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},163), R.layout.panel);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},128), R.layout.dialog);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},28), R.layout.constant_registry);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},104), R.layout.app_config);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},213), R.layout.title);
            layoutNameIds.put(StringDecoder.decode(new byte[]{},165), R.layout.config_store);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},57), R.layout.route_target);
            layoutNameIds.put(TextDecoder.decode(new byte[]{},99), R.layout.ad_container);
        }
    }

    static {
        // Indices 1 through 16 must stay in step with the case labels in getDataBinder; 0 is never
        // used because SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads 0
        // as a layout this mapper does not handle.
        LAYOUT_IDS.put(R.layout.request_callback, 1);
        LAYOUT_IDS.put(R.layout.content, 2);
        LAYOUT_IDS.put(R.layout.header, 3);
        LAYOUT_IDS.put(R.layout.footer, 4);
        LAYOUT_IDS.put(R.layout.result_callback, 5);
        LAYOUT_IDS.put(R.layout.activity_host, 6);
        LAYOUT_IDS.put(R.layout.request_completion, 7);
        LAYOUT_IDS.put(R.layout.badgeable, 8);
        LAYOUT_IDS.put(R.layout.panel, 9);
        LAYOUT_IDS.put(R.layout.dialog, 10);
        LAYOUT_IDS.put(R.layout.constant_registry, 11);
        LAYOUT_IDS.put(R.layout.app_config, 12);
        LAYOUT_IDS.put(R.layout.title, 13);
        LAYOUT_IDS.put(R.layout.config_store, 14);
        LAYOUT_IDS.put(R.layout.route_target, 15);
        LAYOUT_IDS.put(R.layout.ad_container, 16);
    }

    /**
     * Returns the binding for a single root view, or null when layoutId is not one of this
     * mapper's layouts. For example, R.layout.header looks up index 3, and a HeaderBinding is
     * built only if the view's tag equals the expected value in case 3; any other tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips the whole block and reaches the null return at
        // the end.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this throws a
            // RuntimeException instead of returning null; the message comes from the decoder.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},130));
            }
            // Each case calls equals on the expected string with the tag as argument, so a tag
            // that is not an equal String never matches. A mismatch throws
            // IllegalArgumentException with a message built by TextAppender from the tag.
            switch (localizedLayoutId) {
                case 1: {
                    if (TextDecoder.decode(new byte[]{},53).equals(tag)) {
                        return new RequestCallback(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},17, new StringBuilder(), tag));
                }
                case 2: {
                    if (TextDecoder.decode(new byte[]{},82).equals(tag)) {
                        return new ContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},181, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{},135).equals(tag)) {
                        return new HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},195, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{},7).equals(tag)) {
                        return new FooterBinding(component, view);
                    }
                    // This case and several others call composeMessage rather than buildMessage.
                    // Both take the same kinds of arguments: a byte array, a number, a new
                    // StringBuilder and the tag.
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},50, new StringBuilder(), tag));
                }
                case 5: {
                    if (TextDecoder.decode(new byte[]{},132).equals(tag)) {
                        return new ResultCallback(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},128, new StringBuilder(), tag));
                }
                case 6: {
                    if (TextDecoder.decode(new byte[]{},141).equals(tag)) {
                        return new ActivityHost(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},156, new StringBuilder(), tag));
                }
                case 7: {
                    if (TextDecoder.decode(new byte[]{},89).equals(tag)) {
                        return new RequestCompletion(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},91, new StringBuilder(), tag));
                }
                case 8: {
                    if (TextDecoder.decode(new byte[]{},106).equals(tag)) {
                        return new Badgeable(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},24, new StringBuilder(), tag));
                }
                case 9: {
                    if (TextDecoder.decode(new byte[]{},21).equals(tag)) {
                        return new PanelBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},30, new StringBuilder(), tag));
                }
                case 10: {
                    if (TextDecoder.decode(new byte[]{},1).equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},178, new StringBuilder(), tag));
                }
                case 11: {
                    if (TextDecoder.decode(new byte[]{},183).equals(tag)) {
                        return new ConstantRegistry(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},171, new StringBuilder(), tag));
                }
                case 12: {
                    if (StringDecoder.decode(new byte[]{},165).equals(tag)) {
                        return new AppConfig(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},0, new StringBuilder(), tag));
                }
                case 13: {
                    if (TextDecoder.decode(new byte[]{},166).equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},101, new StringBuilder(), tag));
                }
                case 14: {
                    if (StringDecoder.decode(new byte[]{},81).equals(tag)) {
                        return new ConfigStore(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},203, new StringBuilder(), tag));
                }
                case 15: {
                    if (StringDecoder.decode(new byte[]{},197).equals(tag)) {
                        return new RouteTarget(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{},237, new StringBuilder(), tag));
                }
                case 16: {
                    if (TextDecoder.decode(new byte[]{},0).equals(tag)) {
                        return new AdContainer(component, view);
                    }
                    throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{},33, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids that are not in LAYOUT_IDS, because every index from 1 to 16
        // either returns a binding or throws.
        return null;
    }

    /**
     * Handles layouts inflated as several root views. It returns null for a null or empty array,
     * for an unknown layout, or when the first root has a tag. Otherwise it throws, so a known
     * layout whose first root has no tag is treated as an error.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks short-circuit from left to right, so views[0] is read only after the array is
        // known to be non-null and non-empty.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{},35));
    }

    /**
     * Returns the layout resource id registered for a tag in LayoutIdLookup. It returns 0 for a
     * null tag or for a tag that has no entry, the same value LAYOUT_IDS uses for an unknown
     * layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The boxed result is checked for null before unboxing, because calling intValue on a
        // missing entry would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Returns null for any id other than 0 to 5, since SparseArray.get returns null for an absent
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.brNames.get(localId);
    }

    /**
     * Lists the other mappers to consult alongside this one, in a fixed order that starts with the
     * library's base adapters mapper. Each call creates new instances, and the capacity of 9
     * matches the nine additions.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new app.library.ui.binding.core.CoreBindingMapper());
        result.add(new app.library.ui.binding.text.TextBindingMapper());
        result.add(new app.library.ui.binding.extra.ExtraBindingMapper());
        result.add(new app.databinding.common.AppDataBinderMapper());
        result.add(new app.databinding.layout.LayoutBinderMapper());
        result.add(new AdSourceRequest());
        result.add(new app.sdk.ads.core.AdsBinderMapper());
        result.add(new app.sdk.ads.media.MediaBinderMapper());
        return result;
    }
}
