/*
 * Acts as the common module's data-binding mapper and holds no layouts. The layout-name and
 * tag-required tables are empty, so the binder lookups only run a tag check before returning null,
 * and layout names resolve to 0. The id-to-name table carries the same 29 bindable names as the
 * base module's mapper. Its only dependency is the base adapters mapper.
 */
package com.lornemex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static class LayoutIds {
    /**
     * No entries, so getLayoutId returns 0 for every non-null name.
     */
    public static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    /**
     * Ids 0 to 28 in alphabetical order after "_all"; e.g. id 5 is "gameData".
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(29);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "buttonState");
      namesById.put(2, "coinNumber");
      namesById.put(3, "countDownTime");
      namesById.put(4, "date");
      namesById.put(5, "gameData");
      namesById.put(6, "goal");
      namesById.put(7, "height");
      namesById.put(8, "heightUnit");
      namesById.put(9, "index");
      namesById.put(10, "lastCheckInDate");
      namesById.put(11, "lastClickState");
      namesById.put(12, "lastCountDownTime");
      namesById.put(13, "lastWatchAdTime");
      namesById.put(14, "money");
      namesById.put(15, "payPalAccount");
      namesById.put(16, "scratchGameCount");
      namesById.put(17, "sex");
      namesById.put(18, "slotGameCount");
      namesById.put(19, "state");
      namesById.put(20, "stepDatas");
      namesById.put(21, "stepId");
      namesById.put(22, "stepLength");
      namesById.put(23, "stepNumber");
      namesById.put(24, "userId");
      namesById.put(25, "weight");
      namesById.put(26, "weightUnit");
      namesById.put(27, "wheelGameCount");
      namesById.put(28, "withdrawRecordList");
    }
  }

  /**
   * Empty, and get returns 0 for missing keys, so no layout id passes the > 0 test while it stays
   * empty.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whenever the tag check does not throw; this mapper owns no bindings.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] against a null or empty array; only the first view's tag counts.
    if((!(views == null || views.length == 0))) {
      if (tagRequiredLayouts.get(layoutId) > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null is answered with 0, matching the result for an unknown name.
      return 0;
    }
    final Integer tmpVal = LayoutIds.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 28.
    String tmpVal = BrIdNames.namesById.get(localId);
     return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A single dependency, so the list is sized 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
