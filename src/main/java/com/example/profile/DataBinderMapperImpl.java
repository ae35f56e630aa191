/*
 * Links the layout resource id and the root tag "layout/fragment_profile_0" in both directions:
 * getDataBinder goes from the id to a binding, and getLayoutId goes from the tag back to the id.
 * Both tables are filled once in static initializers.
 */
package com.example.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.profile.databinding.FragmentProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The profile module's mapper: layout fragment_profile to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_FRAGMENTPROFILE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any other layout skips the check and gets
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag builds the binding; any other non-null tag throws.
      if ("layout/fragment_profile_0".equals(tag)) {
        return new FragmentProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper never builds a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // It names no other mappers, so the list is new and empty.
    return new ArrayList<DataBinderMapper>();
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
    }
  }
}
