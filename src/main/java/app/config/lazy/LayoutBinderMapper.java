/*
 * Lets the data binding framework get generated bindings for three layouts, turn binding tags back
 * into layout ids, and turn BR ids into names. It also supplies the list of other mappers to
 * consult. getDataBinder first converts a layout resource id into a local index of 1 to 3 through
 * layoutIds. It then checks the view's tag against an expected decoded string before building the
 * binding. LayoutIdMap and BrIdNames are static lookup tables filled when each nested class is
 * first used, and the methods only read them.
 */
package app.config.lazy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.sample.app.R;
import com.module.wys.ModuleBinderMapper;
import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ViewBinderMapper;
import app.activity.tracking.ConstantRegistry;
import app.binding4.AdSourceRequest;
import app.binding.app.RequestCompletion;
import app.cache.binding.CacheBinderMapper;
import app.config.core.binding.CoreDataBinderMapper;
import app.config.core.common.DependencyMapper04;
import app.config.core.extra.DependencyMapper03;
import app.config.lazy.binding.AppDataBinderMapper;
import shimmer.binding.ShimmerDataBinderMapper;
import app.context.binding.main.ContextBinderMapper;
import app.dependency.mapper.DependencyMapper01;
import app.binding.extended.ExtendedDataBinderMapper;
import app.binding.feature.FeatureDataBinderMapper;
import app.databinding.layout.LayoutDataBinderMapper;
import app.layout.binding.main.LayoutDependencyMapper;
import app.runtime.binding.main.RuntimeBinderMapper;
import app.strings.cipher.StringCipher;
import app.strings.format.MessageFormatter;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Maps R.layout resource ids to local indexes 1 to 3. SparseIntArray.get returns 0 for an
     * absent key, and the getDataBinder methods take that 0 to mean the layout is not handled
     * here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // These indexes must match the case labels in getDataBinder. For example, simple_item maps
        // to 2, and case 2 builds a SimpleItemBinding.
        layoutIds.put(R.layout.tab_pager_main, 1);
        layoutIds.put(R.layout.simple_item, 2);
        layoutIds.put(R.layout.constraint_panel, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 32 matches the 32 mappers added below. Each call builds new instances
        // and returns them in this fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
        result.add(new DataBinderMapperImpl());
        result.add(new app.databinding.mapper.LayoutBinderMapper());
        result.add(new DependencyMapper01());
        result.add(new AppDataBinderMapper());
        result.add(new CoreDataBinderMapper());
        result.add(new DependencyMapper03());
        result.add(new DependencyMapper04());
        result.add(new app.databinding3.AppDataBinderMapper());
        result.add(new ShimmerDataBinderMapper());
        result.add(new ExtendedDataBinderMapper());
        result.add(new LayoutDependencyMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new app.databinding4.AppDataBinderMapper());
        result.add(new app.autosize.lifecycle.LayoutBinderMapper());
        result.add(new ConstantRegistry());
        result.add(new app.databinding3.BindingMapper());
        result.add(new app.binding2.BinderMapper());
        result.add(new app.binding.component.ComponentBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new app.databinding.DataBindingMapper());
        result.add(new app.databinding.mapper2.BindingMapper());
        result.add(new app.databinding.generated.LayoutBinderMapper());
        result.add(new CacheBinderMapper());
        result.add(new RuntimeBinderMapper());
        result.add(new app.binding4.BindingMapper());
        result.add(new AdSourceRequest());
        result.add(new app.databinding6.AppDataBinderMapper());
        result.add(new app.databinding5.LayoutBinderMapper());
        result.add(new ModuleBinderMapper());
        result.add(new ContextBinderMapper());
        result.add(new FeatureDataBinderMapper());
        result.add(new RequestCompletion());
        return result;
    }
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id outside 0 to 22, so those ids give a null name.
        String tmpBrName = BrIdNames.BR_NAMES.get(id);
        return tmpBrName;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout not in layoutIds gives 0, which skips the block, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked before the switch, so every handled layout needs a tagged root
            // view, or a RuntimeException is thrown.
            if(tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 8));
            }
            // Each case calls equals on the expected decoded string, so the tag must be an equal
            // String. Any other tag throws an IllegalArgumentException, and MessageFormatter
            // builds its message with the tag.
            switch(localizedLayoutId) {
                // Example: passing R.layout.tab_pager_main gives 1 from layoutIds, and a matching
                // tag returns a TabPagerMainBinding.
                case 1:
                    if (StringDecoder.decode(new byte[]{}, 203).equals(tag)) {
                        return new app.ui.binding4.TabPagerMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat(new byte[]{}, 60, new StringBuilder(), tag));
                case 2:
                    if (StringCipher.decode(new byte[]{}, 68).equals(tag)) {
                        return new app.ui.binding4.SimpleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat(new byte[]{}, 38, new StringBuilder(), tag));
                case 3:
                    if (StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
                        return new app.ui.binding4.ConstraintPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatAlt(new byte[]{}, 154, new StringBuilder(), tag));
            }
        }
        // This is reached only for layouts absent from layoutIds. Every case in the switch either
        // returns a binding or throws.
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.LAYOUTS_BY_NAME.get(tag);
        // A tag missing from LAYOUTS_BY_NAME gives null, which becomes 0. A found value is
        // unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 162));
            }
        }
        return null;
    }
    /**
     * This is the reverse of layoutIds: it maps a decoded tag string to a layout resource id, and
     * only getLayoutId reads it. It has three entries, one for each layout handled above.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUTS_BY_NAME = new HashMap<String, Integer>(3);
        static {
            LAYOUTS_BY_NAME.put(StringCipher.decode(new byte[]{}, 52), R.layout.tab_pager_main);
            LAYOUTS_BY_NAME.put(StringCipher.decode(new byte[]{}, 186), R.layout.simple_item);
            LAYOUTS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 119), R.layout.constraint_panel);
        }
    }
    /**
     * Holds 23 names under ids 0 to 22, read by convertBrIdToString. Any id outside that range has
     * no entry.
     */
    public static class BrIdNames {
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(23);
        static {
            BR_NAMES.put(0, StringDecoder.decode(new byte[]{}, 177));
            BR_NAMES.put(1, StringDecoder.decode(new byte[]{}, 154));
            BR_NAMES.put(2, StringCipher.decode(new byte[]{}, 186));
            BR_NAMES.put(3, StringDecoder.decode(new byte[]{}, 231));
            BR_NAMES.put(4, StringDecoder.decode(new byte[]{}, 98));
            BR_NAMES.put(5, StringDecoder.decode(new byte[]{}, 82));
            BR_NAMES.put(6, StringCipher.decode(new byte[]{}, 189));
            BR_NAMES.put(7, StringDecoder.decode(new byte[]{}, 175));
            BR_NAMES.put(8, StringDecoder.decode(new byte[]{}, 246));
            BR_NAMES.put(9, StringCipher.decode(new byte[]{}, 172));
            BR_NAMES.put(10, StringCipher.decode(new byte[]{}, 190));
            BR_NAMES.put(11, StringDecoder.decode(new byte[]{}, 31));
            BR_NAMES.put(12, StringDecoder.decode(new byte[]{}, 40));
            BR_NAMES.put(13, StringDecoder.decode(new byte[]{}, 81));
            BR_NAMES.put(14, StringCipher.decode(new byte[]{}, 142));
            BR_NAMES.put(15, StringDecoder.decode(new byte[]{}, 253));
            BR_NAMES.put(16, StringDecoder.decode(new byte[]{}, 229));
            BR_NAMES.put(17, StringDecoder.decode(new byte[]{}, 202));
            BR_NAMES.put(18, StringDecoder.decode(new byte[]{}, 47));
            BR_NAMES.put(19, StringCipher.decode(new byte[]{}, 76));
            BR_NAMES.put(20, StringCipher.decode(new byte[]{}, 2));
            BR_NAMES.put(21, StringDecoder.decode(new byte[]{}, 214));
            BR_NAMES.put(22, StringCipher.decode(new byte[]{}, 9));
        }
    }
}
