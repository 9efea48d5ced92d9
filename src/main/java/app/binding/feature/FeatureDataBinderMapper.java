/*
 * Registers twelve dependency mappers with the data-binding runtime and answers lookups from its
 * own small tables. No layouts are recorded, so getLayoutId returns 0 and both getDataBinder
 * overloads return null after an optional tag check, leaving binding creation to the dependencies.
 * BR ids 0 to 3 have names here. Its dependency list is the extended mapper's list in the same
 * order, minus LayoutDataBinderMapper, ViewBinderMapper and
 * app.common.generated.LayoutBinderMapper.
 */
package app.binding.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.binding.DependencyMapper01;
import app.common.binding.AppDataBinderMapper;
import app.common.lifecycle.AdController;
import app.kit.binding.builder.BaseBuilder;
import app.kit.binding.cache.AdSourceRequest;
import app.kit.binding.shared.KitDataBinderMapper;
import app.views.widget.binding.extra.DependencyMapper03;
import app.views.widget.binding.main.DependencyMapper02;
import app.views.widget.binding.shared.DependencyMapper04;

public class FeatureDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the number of additions, and the framework's DataBinderMapperImpl comes
    // first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new DataBinderMapperImpl());
    result.add(new DependencyMapper01());
    result.add(new DependencyMapper02());
    result.add(new DependencyMapper03());
    result.add(new DependencyMapper04());
    result.add(new app.layouts.binding.main.AppDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new AdController());
    result.add(new app.binding2.BinderMapper());
    result.add(new AdSourceRequest());
    result.add(new KitDataBinderMapper());
    result.add(new BaseBuilder());
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the lookup reads as 0, so no tag is needed. A positive mapping
    // combined with an untagged view throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away instead of querying the map, even though HashMap would
    // also accept a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 1 returns "item" and id 2 returns "titleText". Ids not put in the static
    // block give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids, 0 to 3, put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "titleText");
      sKeys.put(3, "");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
