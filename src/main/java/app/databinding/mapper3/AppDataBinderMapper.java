/*
 * Data binding mapper that supplies no bindings itself. collectDependencies hands the framework
 * nine other mappers to consult, both getDataBinder overloads return null, and they throw only
 * when bindingFlags holds a positive value for the layout and the root view has no tag.
 * getLayoutId and convertBrIdToString are lookups in the nested static maps: layout names map to
 * ids, and BR ids 0 to 3 map to names.
 */
package app.databinding.mapper3;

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

import app.base.BaseBuilder;
import app.util.codec.StringCodec;

public class AppDataBinderMapper extends DataBinderMapper {


    /**
     * Starts empty; SparseIntArray.get returns 0 for absent keys, so the checks below pass for
     * every layout id until a positive entry is stored.
     */
    public static final SparseIntArray bindingFlags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {

        // The capacity of 9 matches the nine mappers added below; order is the order the framework
        // receives them.
        List<DataBinderMapper> list = new ArrayList<>(9);

        list.add(new DataBinderMapperImpl());
        list.add(new app.lifecycle.binding.DependencyMapper02());
        list.add(new app.lifecycle.binding3.DependencyMapper03());
        list.add(new app.lifecycle.binding4.DependencyMapper04());
        list.add(new app.databinding4.AppDataBinderMapper());
        list.add(new app.autosize.lifecycle.AdController());
        list.add(new app.cache2.LayoutBinderMapper());
        list.add(new app.databinding6.AppDataBinderMapper());
        list.add(new BaseBuilder());

        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int n) {
        // Example: with no entry for n, get(n) is 0, so nothing is thrown and null is returned
        // even for an untagged view.
        if (bindingFlags.get(n) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 161));
        }

        return null;
    }

    @Override
    public int getLayoutId(String string) {
        // 0 is the result for a null name and for any name not in the map.
        int layoutId = 0;

        if (string == null) {
            return layoutId;
        }

        // HashMap.get returns null for an unknown name, leaving layoutId at 0.
        Integer ret = LayoutIdMap.idsByLayoutName.get(string);

        if (ret != null) {
            layoutId = ret;
        }

        return layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArray, int n) {
        // This early return keeps viewArray[0] below from throwing on an empty array.
        if (viewArray == null || viewArray.length == 0) {
            return null;
        }

        if (bindingFlags.get(n) > 0) {
            if (viewArray[0].getTag() == null) {
                throw new RuntimeException(StringCodec.decode(new byte[]{}, 13));
            }
        }

        return null;
    }

    @Override
    public String convertBrIdToString(int n) {

        // SparseArray.get returns null for any id other than the four stored keys 0 to 3.
        return BrIdMap.namesByBrId.get(n);
    }


    public static class LayoutIdMap {

        /**
         * Created empty, so getLayoutId yields 0 for every name until entries are added.
         */
        public static final HashMap<String, Integer> idsByLayoutName = new HashMap<>(0);
    }

    public static class BrIdMap {

        public static final SparseArray<String> namesByBrId = new SparseArray<>(4);

        static {
            namesByBrId.put(0, StringCodec.decode(new byte[]{}, 30));
            namesByBrId.put(1, StringDecoder.decode(new byte[]{}, 110));
            namesByBrId.put(2, StringCodec.decode(new byte[]{}, 34));
            namesByBrId.put(3, StringDecoder.decode(new byte[]{}, 18));
        }
    }
}
