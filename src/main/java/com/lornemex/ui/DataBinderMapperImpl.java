/*
 * Maps two dialog layouts to their generated binding classes for the androidx data binding
 * framework. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant.
 * getDataBinder switches on that constant and checks the view's tag before building a binding.
 * InnerLayoutIdLookup maps a tag back to a resource id, and InnerBrLookup turns binding variable
 * ids into names. collectDependencies returns the mappers of other modules so that their layouts
 * can be resolved as well.
 */
package com.lornemex.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lornemex.ui.databinding.DialogCommonBindingImpl;
import com.lornemex.ui.databinding.DialogCustomBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGCOMMON = 1;

  public static final int LAYOUT_DIALOGCUSTOM = 2;

  /**
   * Keys are layout resource ids and values are the local constants above. The initial size of 2
   * matches the two entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornemex.ui.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lornemex.ui.R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout that is not registered here
    // skips the block and ends in null. For example, R.layout.dialog_common maps to 1 and takes
    // the LAYOUT_DIALOGCOMMON branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag names the layout variant. A missing tag throws instead of falling through
      // to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          // The tag must match exactly. Any other value throws, and the message includes the tag
          // that was received.
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array keeps views[0] from being read when there is no
    // element.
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
    // This is the reverse of the binder lookup: a tag such as layout/dialog_common_0 maps to
    // R.layout.dialog_common. A tag that is not in the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 30, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.ad.DataBinderMapperImpl());
    result.add(new com.google.android.ads.nativetemplates.DataBinderMapperImpl());
    result.add(new com.lornemex.base.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds _all, and the remaining ids follow the variable names in alphabetical order,
     * for 31 entries in total.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_common_0", com.lornemex.ui.R.layout.dialog_common);
      sKeys.put("layout/dialog_custom_0", com.lornemex.ui.R.layout.dialog_custom);
    }
  }
}
