/*
 * Supplies data-binding metadata for its module: names for four binding-variable ids, an empty
 * layout-tag table, and the other mappers the framework should also consult. Both getDataBinder
 * overloads only test the root view's tag against brIdSizes. Past that test they return null, so
 * this mapper builds no binding itself. brIdSizes and layoutIds start empty, and nothing here
 * fills them.
 */
package app.home.module.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Keyed by layout id. SparseIntArray.get returns 0 for a missing key, so while this stays
     * empty the tag checks in getDataBinder cannot throw.
     */
    public static final SparseIntArray brIdSizes = new SparseIntArray(0);

    public static class LayoutIdMap { // len: 0
        /**
         * While this map is empty, getLayoutId returns 0 for any tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdMap { // len: 4
        /**
         * Maps binding-variable ids 0 to 3 to their names. It is filled once when the class loads,
         * and convertBrIdToString reads it.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);
        static {
            brIdNames.put(0, app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 247));
            brIdNames.put(1, app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 105));
            brIdNames.put(2, StringDecoder.decode(new byte[] {}, 240));
            brIdNames.put(3, app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 27));
        }
    };

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eleven mappers added below. A new list is built on each call,
        // so callers can't change a shared instance.
        final ArrayList<DataBinderMapper> brMappers = new ArrayList<>(11);
        brMappers.add(new DataBinderMapperImpl());
        brMappers.add(new app.base.binding.DependencyMapper01());
        brMappers.add(new app.lib.support.module.core.DependencyMapper02());
        brMappers.add(new app.lib.support.module.ui.DependencyMapper03());
        brMappers.add(new app.lib.support.module.data.DependencyMapper04());
        brMappers.add(new app.databinding.layout.LayoutDataBinderMapper());
        brMappers.add(new app.autosize.lifecycle.LayoutBinderMapper());
        brMappers.add(new app.binding2.BinderMapper());
        brMappers.add(new app.ui.common.cache.LayoutBinderMapper());
        brMappers.add(new app.ui.common.tab.AppDataBinderMapper());
        brMappers.add(new app.ui.common.builder.BaseBuilder());
        return brMappers;
    }

    @Override
    public String convertBrIdToString(int br) {
        // SparseArray.get returns null for any id outside 0 to 3.
        return BrIdMap.brIdNames.get(br);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // This throws only when the layout has a positive size entry and the root view has no tag.
        if (brIdSizes.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 156));
        }

        // Any layout that passes the check gets null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value as an unknown tag, so callers test for one result in
        // both cases.
        if (tag == null) {
            return 0;
        }

        final Integer id = LayoutIdMap.layoutIds.get(tag);
        return id == null ? 0 : id;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // This guards the views[0] access below: a null or empty array returns null before the tag
        // check runs.
        if (views == null || views.length == 0) {
            return null;
        }
        if (brIdSizes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[] {}, 32));
        }

        return null;
    }
}
