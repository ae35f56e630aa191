/*
 * Resolves layout ids, layout tags and binding ids for this module and lists the dependency
 * mappers, in the same way as the ad module's mapper. Its dependency list differs, with a ui
 * mapper in place of the ads templates mapper, and so does its binding-id table. With layoutIds
 * and InnerLayoutIdLookup empty, getDataBinder either throws or returns null, and getLayoutId
 * returns 0.
 */
package com.example.flashlight;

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
   * Empty, and nothing shown fills it, so the tag checks in getDataBinder do not run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key reads as 0, which is not positive, so the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for a positive mapping on a view that has no tag.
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
      // Only the first view of the array is checked for a tag.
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
    // Unboxes the stored Integer, and a missing tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Null for ids outside 0 to 30. For example, 31 or -1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds five new mapper instances, including the ui module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lornemex.base.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    result.add(new com.lornemex.ui.DataBinderMapperImpl());
    result.add(new com.lornemex.utils.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 31 ids, 0 to 30. The extra commonDialog (3) and dialogData (6) shift later names, so "money"
     * is 16 here but 14 in the ad module.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonState");
      sKeys.put(2, "coinNumber");
      sKeys.put(3, "commonDialog");
      sKeys.put(4, "countDownTime");
      sKeys.put(5, "date");
      sKeys.put(6, "dialogData");
      sKeys.put(7, "gameData");
      sKeys.put(8, "goal");
      sKeys.put(9, "height");
      sKeys.put(10, "heightUnit");
      sKeys.put(11, "index");
      sKeys.put(12, "lastCheckInDate");
      sKeys.put(13, "lastClickState");
      sKeys.put(14, "lastCountDownTime");
      sKeys.put(15, "lastWatchAdTime");
      sKeys.put(16, "money");
      sKeys.put(17, "payPalAccount");
      sKeys.put(18, "scratchGameCount");
      sKeys.put(19, "sex");
      sKeys.put(20, "slotGameCount");
      sKeys.put(21, "state");
      sKeys.put(22, "stepDatas");
      sKeys.put(23, "stepId");
      sKeys.put(24, "stepLength");
      sKeys.put(25, "stepNumber");
      sKeys.put(26, "userId");
      sKeys.put(27, "weight");
      sKeys.put(28, "weightUnit");
      sKeys.put(29, "wheelGameCount");
      sKeys.put(30, "withdrawRecordList");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Left empty, so every non-null tag maps to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
