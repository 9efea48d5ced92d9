/*
 * Serves as the app's data binding mapper. It supplies the module mappers that the binding
 * framework consults, and answers layout-id, BR-id and binder lookups from static tables. Each
 * binder lookup first checks tagCounts for the layout and throws when a layout with a positive
 * count arrives with an untagged root view; otherwise it returns null. Layout tags resolve through
 * LayoutIdMap and BR ids through BrIdMap.
 */
package app.binding2;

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

import app.common.text.codec.StringCodec;
import app.loadingbutton.binding.LoadingButtonBinderMapper;
import app.autosize.lifecycle.LayoutBinderMapper;
import app.widget.lib.binding.ad.AdBinderMapper;
import app.widget.lib.binding.bar.BarBinderMapper;
import app.widget.lib.binding.swipepanel.SwipePanelBinderMapper;

/**
 * Data binding mapper that collects the mappers of the included modules.
 */
public  class BinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get yields 0 for an absent layout id, so a layout with no entry here never
     * reaches the tag check.
     */
    public static final SparseIntArray tagCounts = new SparseIntArray(0);

    public BinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below, and the list is returned in this
        // order.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(6);
        list.add(new DataBinderMapperImpl());
        list.add(new LoadingButtonBinderMapper());
        list.add(new AdBinderMapper());
        list.add(new SwipePanelBinderMapper());
        list.add(new BarBinderMapper());
        list.add(new LayoutBinderMapper());
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that has no entry.
        return BrIdMap.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array skips the check and goes straight to null.
        if (views != null && views.length != 0) {
            int tag = tagCounts.get(layoutId);
            // Only the first view's tag is checked, for example a layout counted 1 whose root has
            // no tag throws.
            if (tag > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 158));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag maps to 0, the same result as a null tag.
            Integer layoutId = LayoutIdMap.layoutIds.get(tag);
            return layoutId != null ? layoutId.intValue() : 0;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Same rule as the array overload, applied to a single root view.
        if (tagCounts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 221));
        } else {
            return null;
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            // Registers id 0 when the class is initialized, the only entry this class adds.
            brIds.put(0, StringCodec.decode(new byte[]{}, 41));
        }
    }
}
