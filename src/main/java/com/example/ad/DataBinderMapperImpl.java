/*
 * Resolves layout ids, layout tags and binding ids for this module and lists the mappers of the
 * modules it depends on. With layoutIds and InnerLayoutIdLookup empty as shown, getDataBinder
 * either throws or returns null, and getLayoutId returns 0. Binding ids become property names
 * through InnerBrLookup, a static table filled once when that class is initialized.
 */
package com.example.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public and mutable, but nothing shown adds entries, so every lookup in it misses.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with the empty table the tag check below
    // is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view mapped to a positive id must carry a tag, or the lookup fails here.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for ids outside 0 to 28, for example 29 or -1. Id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below, and each call creates new instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.google.android.ads.nativetemplates.DataBinderMapperImpl());
    result.add(new com.lornemex.base.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    result.add(new com.lornemex.utils.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 28, so 14 is "money". The flashlight module's table numbers
     * the same names differently, which means an id is meaningful only against its own mapper.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonState");
      sKeys.put(2, "coinNumber");
      sKeys.put(3, "countDownTime");
      sKeys.put(4, "date");
      sKeys.put(5, "gameData");
      sKeys.put(6, "goal");
      sKeys.put(7, "height");
      sKeys.put(8, "heightUnit");
      sKeys.put(9, "index");
      sKeys.put(10, "lastCheckInDate");
      sKeys.put(11, "lastClickState");
      sKeys.put(12, "lastCountDownTime");
      sKeys.put(13, "lastWatchAdTime");
      sKeys.put(14, "money");
      sKeys.put(15, "payPalAccount");
      sKeys.put(16, "scratchGameCount");
      sKeys.put(17, "sex");
      sKeys.put(18, "slotGameCount");
      sKeys.put(19, "state");
      sKeys.put(20, "stepDatas");
      sKeys.put(21, "stepId");
      sKeys.put(22, "stepLength");
      sKeys.put(23, "stepNumber");
      sKeys.put(24, "userId");
      sKeys.put(25, "weight");
      sKeys.put(26, "weightUnit");
      sKeys.put(27, "wheelGameCount");
      sKeys.put(28, "withdrawRecordList");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag while it stays unpopulated.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
