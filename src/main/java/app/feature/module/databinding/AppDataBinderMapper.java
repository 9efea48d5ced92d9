/*
 * Resolves data-binding classes for two layouts of this module, returns null for every other
 * layout, and names a fixed list of other mappers in collectDependencies. A layout resource id is
 * turned into a small index through LAYOUT_IDS. The root view's tag is then compared with an
 * expected decoded string before the matching generated binder is built. LayoutIdMap does the
 * reverse lookup from a tag name to a resource id, and BrIdMap turns binding-resource ids into
 * names. All three tables are filled in static initializers, so they are ready before any method
 * runs.
 */
package app.feature.module.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.lifecycle.AdController;
import app.feature.module.BindingComponent.LayoutBinderMapper;
import app.feature.module.cache.AdSourceRequest;
import app.feature.module.databinding.layouts.LayoutOneBinder;
import app.feature.module.databinding.layouts.LayoutTwoBinder;

public class AppDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to this mapper's internal binder indices.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, which
        // getDataBinder reads as an unknown layout; index 1 builds LayoutOneBinder and index 2
        // builds LayoutTwoBinder.
        LAYOUT_IDS.put(com.android.boykwgwa.zvaykwjoy.R.layout.g49, 1);
        LAYOUT_IDS.put(com.android.boykwgwa.zvaykwjoy.R.layout.tsj, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view without a tag cannot be matched to a binder, so a known layout with no
            // tag fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 175));
            }
            switch (localizedLayoutId) {
                case  1: {
                    // The tag must equal the expected decoded string exactly; any other tag raises
                    // IllegalArgumentException with a message that includes that tag.
                    if (StringDecoder.decode(new byte[]{}, 207).equals(tag)) {
                        return new LayoutOneBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringBuilderHelper.TextAppender.buildMessage(new byte[]{}, 136, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
                        return new LayoutTwoBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringBuilderHelper.TextAppender.buildMessage(new byte[]{}, 212, new StringBuilder(), tag));
                }
            }
        }
        // Layouts missing from LAYOUT_IDS get null, which lets a merged androidx mapper go on to
        // its other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check guards the views[0] access below; only the first view's tag is examined.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 47));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_IDS_BY_NAME.get(tag);
        // A missing name yields 0, the same "no layout" value that LAYOUT_IDS returns on a miss,
        // and the null check keeps a null Integer from being unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than 0 to 3, so callers must handle a null
        // name.
        String tmpVal = BrIdMap.ID_TO_NAME.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.ui.CoreBindingMapper.main.DependencyMapper02());
        result.add(new app.common.ui.CoreBindingMapper.TextSink.DependencyMapper03());
        result.add(new app.common.ui.CoreBindingMapper.shared.DependencyMapper04());
        result.add(new app.base.binding.AppDataBinderMapper());
        result.add(new AdController());
        result.add(new AdSourceRequest());
        result.add(new LayoutBinderMapper());
        return result;
    }

    public static class BrIdMap {
        public static final SparseArray<String> ID_TO_NAME = new SparseArray<>(4);

        static {
            ID_TO_NAME.put(0, StringDecoder.decode(new byte[]{}, 32));
            ID_TO_NAME.put(1, StringDecoder.decode(new byte[]{}, 192));
            ID_TO_NAME.put(2, StringDecoder.decode(new byte[]{}, 164));
            ID_TO_NAME.put(3, app.util.codec.strings.StringCodec.decode(new byte[]{}, 252));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME = new HashMap<>(2);
        static {
            // Keys here are tag names; the values are the same two layout resource ids that
            // LAYOUT_IDS uses as keys.
            LAYOUT_IDS_BY_NAME.put(app.util.codec.strings.StringCodec.decode(new byte[]{}, 146), com.android.boykwgwa.zvaykwjoy.R.layout.g49);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 72), com.android.boykwgwa.zvaykwjoy.R.layout.tsj);
        }
    }
}
