/*
 * Builds the binding for fragment_record. The constructor collects 14 views into one array, passes
 * them to the base class in its parameter order, and marks every binding dirty. setFragment sets
 * dirty flag 0x1 and requests a rebind; the library later calls executeBindings, which reads
 * currentTab once and applies the tab colours, the chart visibility and one shared click listener.
 * mDirtyFlags is only read and written while holding this object's lock.
 */
package com.example.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.record.BR;
import com.example.record.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 9 to 13, after the nine tagged views in 0
        // to 8. The constructor reads them from those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeText, 9);
        sViewsWithIds.put(R.id.kmNum, 10);
        sViewsWithIds.put(R.id.kCallNum, 11);
        sViewsWithIds.put(R.id.daNum, 12);
        sViewsWithIds.put(R.id.waNum, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 9 tagged slots plus 5 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the base constructor's parameter order: 6, 7 and 8 are the
        // week, month and year charts, and 1, 2 and 3 are the three tabs.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (com.lornemex.ui.BoldTextView) bindings[12]
            , (com.lornemex.ui.BoldTextView) bindings[2]
            , (com.lornemex.ui.BoldTextView) bindings[11]
            , (com.lornemex.ui.BoldTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.lornemex.ui.BoldTextView) bindings[1]
            , (com.lornemex.ui.BoldTextView) bindings[9]
            , (com.lornemex.ui.BoldTextView) bindings[3]
            , (com.lornemex.ui.BoldTextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            );
        // Once mapped, the binding tags are cleared from the views.
        this.chart.setTag(null);
        this.fourWeekTab.setTag(null);
        this.lastImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.monBarChart.setTag(null);
        this.nextImage.setTag(null);
        this.sevenDayTab.setTag(null);
        this.twelveMonTab.setTag(null);
        this.yearBarChart.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone passes the 0x3 mask, so the first pass runs even with no
                // fragment. It then highlights tab 0, shows only the week chart and sets null
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id returns false, and a value that is not a
        // RecordFragment fails the cast.
        if (BR.fragment == variableId) {
            setFragment((com.example.record.RecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.example.record.RecordFragment Fragment) {
        // The field is set before the flag, so the pass this schedules reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setFragment during the pass sets
            // them again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.record.RecordFragment fragment = mFragment;
        int fragmentCurrentTab = 0;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        // a tab shows color_00d6dc with white text while it is the current one, else grey with dark text
        int sevenDayTabTextColor = 0;
        int fourWeekTabTextColor = 0;
        int twelveMonTabTextColor = 0;
        int sevenDayTabBackground = 0;
        int fourWeekTabBackground = 0;
        int twelveMonTabBackground = 0;
        // each chart is shown only on its own tab
        int chartVisibility = 0;
        int monBarChartVisibility = 0;
        int yearBarChartVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment, currentTab stays 0 and the listener stays null, which
                // removes the click listeners.
                if (fragment != null) {
                    // read fragment.currentTab
                    fragmentCurrentTab = fragment.getCurrentTab();
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
                // For currentTab 1: fourWeekTab is white on color_00d6dc, the other two tabs are
                // color_08072C on color_E6EAEE, and only monBarChart shows. A value outside 0..2
                // leaves every tab grey and every chart gone.
                sevenDayTabTextColor = fragmentCurrentTab == 0 ? getColorFromResource(sevenDayTab, R.color.white) : getColorFromResource(sevenDayTab, R.color.color_08072C);
                fourWeekTabTextColor = fragmentCurrentTab == 1 ? getColorFromResource(fourWeekTab, R.color.white) : getColorFromResource(fourWeekTab, R.color.color_08072C);
                twelveMonTabTextColor = fragmentCurrentTab == 2 ? getColorFromResource(twelveMonTab, R.color.white) : getColorFromResource(twelveMonTab, R.color.color_08072C);
                sevenDayTabBackground = fragmentCurrentTab == 0 ? getColorFromResource(sevenDayTab, R.color.color_00d6dc) : getColorFromResource(sevenDayTab, R.color.color_E6EAEE);
                fourWeekTabBackground = fragmentCurrentTab == 1 ? getColorFromResource(fourWeekTab, R.color.color_00d6dc) : getColorFromResource(fourWeekTab, R.color.color_E6EAEE);
                twelveMonTabBackground = fragmentCurrentTab == 2 ? getColorFromResource(twelveMonTab, R.color.color_00d6dc) : getColorFromResource(twelveMonTab, R.color.color_E6EAEE);
                // GONE, not INVISIBLE, so a hidden chart takes no space.
                chartVisibility = fragmentCurrentTab == 0 ? View.VISIBLE : View.GONE;
                monBarChartVisibility = fragmentCurrentTab == 1 ? View.VISIBLE : View.GONE;
                yearBarChartVisibility = fragmentCurrentTab == 2 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.chart.setVisibility(chartVisibility);
            // The colour int becomes a ColorDrawable background.
            ViewBindingAdapter.setBackground(this.fourWeekTab, Converters.convertColorToDrawable(fourWeekTabBackground));
            // The three tabs and both arrows share this one listener, and the fragment's onClick
            // tells them apart by the view passed in.
            this.fourWeekTab.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.fourWeekTab.setTextColor(fourWeekTabTextColor);
            this.lastImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.monBarChart.setVisibility(monBarChartVisibility);
            this.nextImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setBackground(this.sevenDayTab, Converters.convertColorToDrawable(sevenDayTabBackground));
            this.sevenDayTab.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.sevenDayTab.setTextColor(sevenDayTabTextColor);
            ViewBindingAdapter.setBackground(this.twelveMonTab, Converters.convertColorToDrawable(twelveMonTabBackground));
            this.twelveMonTab.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.twelveMonTab.setTextColor(twelveMonTabTextColor);
            // The five id-only views are never touched here.
            this.yearBarChart.setVisibility(yearBarChartVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across passes; each pass replaces the fragment it calls.
         */
        private com.example.record.RecordFragment value;
        public OnClickListenerImpl setValue(com.example.record.RecordFragment value) {
            this.value = value;
            // Returning null for a null fragment leaves views with no listener at all, not one
            // that would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight on to the fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
