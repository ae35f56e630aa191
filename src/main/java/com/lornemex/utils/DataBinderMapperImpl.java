/*
 * Data binding mapper for this module that creates no bindings itself: both getDataBinder
 * overloads only check a tag requirement and return null, and getLayoutId finds no layouts. Its
 * work lies in collectDependencies, which hands the library two other mappers to consult, and in
 * mapping binding property ids 0 to 28 to their names for convertBrIdToString.
 */
package com.lornemex.utils;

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
   * Empty as declared, so get returns the default 0 for every layout id and neither tag check can
   * throw.
   */
  public static final SparseIntArray requiresTagIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    if(requiresTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(requiresTagIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lornemex.base.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIds {
    /**
     * Empty, so getLayoutId returns 0 for any tag.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(29);
    static {
      // Id 0 is the entry that stands for all properties at once; the rest follow in alphabetical
      // order.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 28 are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }
}
