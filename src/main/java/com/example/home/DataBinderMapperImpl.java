/*
 * Turns inflated layout roots of this module into their generated binding objects and maps between
 * layout tags, layout resource ids and binding property names. getDataBinder converts an R.layout
 * id into a local constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one tag string expected for that layout before constructing the matching
 * BindingImpl. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * hands back the mappers of other modules, so layouts and ids not listed here can be resolved by
 * them.
 */
package com.example.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.example.home.databinding.ActivityGameBindingImpl;
import com.example.home.databinding.DialogStepGoalBindingImpl;
import com.example.home.databinding.FragmentGameScratchBindingImpl;
import com.example.home.databinding.FragmentGameSlotBindingImpl;
import com.example.home.databinding.GameWheelBindingImpl;
import com.example.home.databinding.HomeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYGAME = 1;

  public static final int LAYOUT_DIALOGSTEPGOAL = 2;

  public static final int LAYOUT_FRAGMENTGAMESCRATCH = 3;

  public static final int LAYOUT_FRAGMENTGAMESLOT = 4;

  public static final int LAYOUT_FRAGMENTGAMEWHEEL = 5;

  public static final int LAYOUT_FRAGMENTHOME = 6;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, so the local constants start at 1
   * and 0 means the layout is not handled here; for example, R.layout.notification is absent and
   * yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_step_goal, LAYOUT_DIALOGSTEPGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_scratch, LAYOUT_FRAGMENTGAMESCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_slot, LAYOUT_FRAGMENTGAMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_wheel, LAYOUT_FRAGMENTGAMEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id outside the six entries gives 0, skips the whole block and ends in the null
    // return below, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only layouts this mapper knows are required to carry a tag; an untagged root of a known
      // layout is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so the final null is reached only for unknown
      // layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAME: {
          // The tag must match exactly, "_0" suffix included; a known layout whose root carries
          // any other tag raises IllegalArgumentException instead of falling back to null.
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTEPGOAL: {
          if ("layout/dialog_step_goal_0".equals(tag)) {
            return new DialogStepGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_step_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESCRATCH: {
          if ("layout/fragment_game_scratch_0".equals(tag)) {
            return new FragmentGameScratchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_scratch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESLOT: {
          if ("layout/fragment_game_slot_0".equals(tag)) {
            return new FragmentGameSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEWHEEL: {
          if ("layout/fragment_game_wheel_0".equals(tag)) {
            // This layout builds GameWheelBindingImpl, whose name does not follow the layout-name
            // pattern used by the other cases.
            return new GameWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout with a tag still reaches the null
      // return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the ternary keeps that null from being unboxed
    // into an int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 45.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.ad.DataBinderMapperImpl());
    result.add(new com.lornemex.base.DataBinderMapperImpl());
    result.add(new com.lornemex.common.DataBinderMapperImpl());
    result.add(new com.lornemex.ui.DataBinderMapperImpl());
    result.add(new com.lornemex.utils.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys must stay dense from 0 to 45 so that they line up with the numbering of the
     * data-binding BR fields; 0 is the "_all" entry, used to mean every property.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonState");
      sKeys.put(2, "coinNumber");
      sKeys.put(3, "commonDialog");
      sKeys.put(4, "countDownTime");
      sKeys.put(5, "date");
      sKeys.put(6, "dialogData");
      sKeys.put(7, "gameActivity");
      sKeys.put(8, "gameData");
      sKeys.put(9, "gameScratchFragment");
      sKeys.put(10, "gameWheelFragment");
      sKeys.put(11, "goal");
      sKeys.put(12, "height");
      sKeys.put(13, "heightUnit");
      sKeys.put(14, "homeFragment");
      sKeys.put(15, "index");
      sKeys.put(16, "lastCheckInDate");
      sKeys.put(17, "lastClickState");
      sKeys.put(18, "lastCountDownTime");
      sKeys.put(19, "lastWatchAdTime");
      sKeys.put(20, "money");
      sKeys.put(21, "payPalAccount");
      sKeys.put(22, "scratchGameCount");
      sKeys.put(23, "sex");
      sKeys.put(24, "slotGameCount");
      sKeys.put(25, "slotGameFragment");
      sKeys.put(26, "state");
      sKeys.put(27, "stepData");
      sKeys.put(28, "stepDatas");
      sKeys.put(29, "stepGoalDialog");
      sKeys.put(30, "stepId");
      sKeys.put(31, "stepLength");
      sKeys.put(32, "stepNumber");
      sKeys.put(33, "userId");
      sKeys.put(34, "userInfo");
      sKeys.put(35, "weight");
      sKeys.put(36, "weightUnit");
      sKeys.put(37, "wheelGameCount");
      sKeys.put(38, "withdrawRecordList");
      sKeys.put(39, "activity");
      sKeys.put(40, "dialog");
      sKeys.put(41, "fragment");
      sKeys.put(42, "info");
      sKeys.put(43, "scratchFragment");
      sKeys.put(44, "slotFragment");
      sKeys.put(45, "user");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids. getLayoutId("layout/fragment_home_0") therefore returns R.layout.fragment_home,
     * 2131427404. Passing that id to getDataBinder looks up local constant 6 and accepts only a
     * root tagged with that same string, so the two tables must list the same six layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_game_0", com.example.home.R.layout.activity_game);
      sKeys.put("layout/dialog_step_goal_0", com.example.home.R.layout.dialog_step_goal);
      sKeys.put("layout/fragment_game_scratch_0", com.example.home.R.layout.fragment_game_scratch);
      sKeys.put("layout/fragment_game_slot_0", com.example.home.R.layout.fragment_game_slot);
      sKeys.put("layout/fragment_game_wheel_0", com.example.home.R.layout.fragment_game_wheel);
      sKeys.put("layout/fragment_home_0", com.example.home.R.layout.fragment_home);
    }
  }
}
