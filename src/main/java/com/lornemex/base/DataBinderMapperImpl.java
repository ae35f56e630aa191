/*
 * Serves as the data-binding mapper for this module, but the module registers no layouts of its
 * own. The name-to-id and tag-required tables are empty, so both getDataBinder overloads return
 * null after a tag check, and getLayoutId gives 0. Only the bindable-id-to-name table is filled,
 * with 29 entries. collectDependencies returns two further mappers, which are the ones able to
 * supply bindings.
 */
package com.lornemex.base;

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
     * Empty, so every non-null name passed to getLayoutId misses and yields 0.
     */
    public static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    /**
     * Id 0 is "_all"; ids 1 to 28 follow the bindable names in alphabetical order, e.g. 14 is
     * "money". The capacity of 29 matches the entry count.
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
   * SparseIntArray.get returns 0 for an absent key, so while this stays empty the tag checks below
   * are skipped.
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
    // No layout belongs to this module, so the result is always null here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the check instead of indexing views[0]; only the first view's
    // tag is tested.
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
      // A null name gives the same 0 as an unknown one.
      return 0;
    }
    final Integer tmpVal = LayoutIds.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A missing id gives null, e.g. 28 yields "withdrawRecordList" but 29 yields null.
    String tmpVal = BrIdNames.namesById.get(localId);
     return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Base adapters first, then the common module's mapper; the capacity of 2 matches the two
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    return result;
  }

}
