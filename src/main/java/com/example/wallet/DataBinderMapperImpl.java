/*
 * Maps the wallet module's four data-binding layouts to their binding classes and converts between
 * view tags, layout resource ids and BR property names. getDataBinder first turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the
 * root view's tag to be the exact "layout/<name>_0" string before building the matching binding.
 * getLayoutId runs the opposite lookup from tag to resource id through InnerLayoutIdLookup, and
 * collectDependencies returns the mappers of the six other modules this one depends on.
 */
package com.example.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.wallet.databinding.ActivityWithdrawRecordBindingImpl;
import com.example.wallet.databinding.FragmentWalletBindingImpl;
import com.example.wallet.databinding.WithdrawItemBindingImpl;
import com.example.wallet.databinding.WithdrawRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 1;

  public static final int LAYOUT_FRAGMENTWALLET = 2;

  public static final int LAYOUT_ITEMWITHDRAW = 3;

  public static final int LAYOUT_ITEMWITHDRAWRECORD = 4;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of this module's layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_wallet gives 2 and runs the FragmentWalletBindingImpl case,
    // while any resource id not put in the static block gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException, and a tag that does not exactly match the expected
      // string throws IllegalArgumentException, so a wrong tag fails loudly instead of yielding
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAW: {
          if ("layout/item_withdraw_0".equals(tag)) {
            return new WithdrawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new WithdrawRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only when the layout is not in this module's table, which signals that this
    // mapper does not handle it.
    return null;
  }

  /**
   * None of the four layouts is handled as a multi-root binding, so a known layout only has the
   * tag on its first view checked, and every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..34 are absent from the SparseArray and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; the list order is the order the
    // dependencies are returned in.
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
   * Maps each BR index to its bindable property name, with index 0 reserved for "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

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
      sKeys.put(27, "userInfo");
      sKeys.put(28, "walletFragment");
      sKeys.put(29, "weight");
      sKeys.put(30, "weightUnit");
      sKeys.put(31, "wheelGameCount");
      sKeys.put(32, "withdrawData");
      sKeys.put(33, "withdrawRecord");
      sKeys.put(34, "withdrawRecordList");
    }
  }

  /**
   * The keys must stay identical to the tag strings compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
    }
  }
}
