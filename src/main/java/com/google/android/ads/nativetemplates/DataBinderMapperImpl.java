/*
 * Implements the same data-binding mapper contract, but owns no layouts: both layout tables are
 * empty. As a result, getDataBinder always returns null and getLayoutId always returns 0. Only
 * convertBrIdToString and collectDependencies return data. Its BR numbering differs from the
 * wallet mapper's, where id 3 is "commonDialog" but here it is "countDownTime", so a BR id is only
 * meaningful with the mapper that defined it.
 */
package com.google.android.ads.nativetemplates;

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
   * Because the array is empty, get returns 0 for every layout id, so the tag checks below never
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag access.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // With an empty map this gives null for every non-null tag, so the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..28 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The table is package-private here, unlike the public table in the wallet mapper, so only
     * this package can read it directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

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

    /**
     * The private constructors keep both holder classes from being instantiated, so they serve
     * only as static tables.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
