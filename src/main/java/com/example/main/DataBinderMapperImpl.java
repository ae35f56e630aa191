/*
 * Connects three layouts to their generated binding classes and answers the reverse lookups.
 * getDataBinder turns a layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag before it builds the matching binding. Layouts that are not
 * handled here yield null. getLayoutId maps a tag back to a layout id, and convertBrIdToString
 * maps a binding variable id to its name. All tables are filled in static initializers when the
 * class loads.
 */
package com.example.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.databinding.GuideHeightWeightBindingImpl;
import com.example.main.databinding.GuideSelectGenderBindingImpl;
import com.example.main.databinding.MainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not handled here".
   */
  public static final int LAYOUT_ACTIVITYGUIDEHEIGHTANDWEIGHT = 1;

  public static final int LAYOUT_ACTIVITYGUIDESELECTGENDER = 2;

  public static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * Keys are R.layout ids and values are the local indices above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_height_and_weight, LAYOUT_ACTIVITYGUIDEHEIGHTANDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_select_gender, LAYOUT_ACTIVITYGUIDESELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 3, while activity_splash is absent, gives 0 and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDEHEIGHTANDWEIGHT: {
          // Only the exact "_0" tag is accepted, and any other tag for a known layout throws
          // IllegalArgumentException.
          if ("layout/activity_guide_height_and_weight_0".equals(tag)) {
            return new GuideHeightWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_height_and_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESELECTGENDER: {
          if ("layout/activity_guide_select_gender_0".equals(tag)) {
            return new GuideSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_select_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked, and after the check every path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, because HashMap.get returns null for a missing
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 32, such as 33, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.ad.DataBinderMapperImpl());
    result.add(new com.lornemex.base.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    result.add(new com.lornemex.ui.DataBinderMapperImpl());
    result.add(new com.lornemex.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is "_all", and ids 1 to 32 are the variable names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
      sKeys.put(16, "mainActivity");
      sKeys.put(17, "manager");
      sKeys.put(18, "money");
      sKeys.put(19, "payPalAccount");
      sKeys.put(20, "scratchGameCount");
      sKeys.put(21, "sex");
      sKeys.put(22, "slotGameCount");
      sKeys.put(23, "state");
      sKeys.put(24, "stepDatas");
      sKeys.put(25, "stepId");
      sKeys.put(26, "stepLength");
      sKeys.put(27, "stepNumber");
      sKeys.put(28, "userId");
      sKeys.put(29, "weight");
      sKeys.put(30, "weightUnit");
      sKeys.put(31, "wheelGameCount");
      sKeys.put(32, "withdrawRecordList");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, and the values are the matching
   * R.layout ids.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_guide_height_and_weight_0", R.layout.activity_guide_height_and_weight);
      sKeys.put("layout/activity_guide_select_gender_0", R.layout.activity_guide_select_gender);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
    }
  }
}
