/*
 * Gives the data binding library a binder mapper that lists ten dependent mappers and answers
 * layout and binding-id lookups from two static tables. Both getDataBinder methods read emptyIds
 * for the layout id and may throw when the root view has no tag; otherwise they return null.
 * getLayoutId reads InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.tqh.StringDecoder;

import app.strings.codec.impl.ByteStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

    /**
     * A positive value for a layout id means that layout's tag is checked. SparseIntArray.get
     * returns 0 for an absent id, which both getDataBinder methods treat as no check.
     */
    public static final SparseIntArray emptyIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The ten mappers are returned in this fixed order, and the capacity matches their count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.library.core.common.DependencyMapper02());
        result.add(new app.library.core.text.DependencyMapper03());
        result.add(new app.library.core.extra.DependencyMapper04());
        result.add(new app.common.AppDataBinderMapper());
        result.add(new app.lifecycle.LifecycleBinderMapper());
        result.add(new app.databinding.BindingMapper());
        result.add(new app.feature.layout.LayoutBinderMapper());
        result.add(new app.feature.main.AppDataBinderMapper());
        result.add(new app.feature.base.BaseBuilder());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Check array list of view IDs which should be binded in setContentView(...) or inflate(...) methods
        int localizedLayoutId = emptyIds.get(layoutId);
        // Example: a layoutId with no entry gives 0, so the tag check is skipped and null is
        // returned.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 194));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps views[0] below in range.
        if (views == null || views.length == 0) {
            return null;
        }
        // Check array list of view IDs which should be binded in setContentView(...) or inflate(...) methods
        int localizedLayoutId = emptyIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 2));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unmapped tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id outside 0 to 5, the keys that InnerBrLookup fills.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Binding-id names keyed by integer id, filled once when the class is first initialized.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, StringDecoder.decode(new byte[]{}, 143));
            sKeys.put(1, ByteStrings.decode(new byte[]{}, 103));
            sKeys.put(2, ByteStrings.decode(new byte[]{}, 167));
            sKeys.put(3, StringDecoder.decode(new byte[]{}, 160));
            sKeys.put(4, ByteStrings.decode(new byte[]{}, 40));
            sKeys.put(5, ByteStrings.decode(new byte[]{}, 120));
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

}
