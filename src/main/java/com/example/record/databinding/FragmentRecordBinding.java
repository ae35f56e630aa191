/*
 * Holds one final field per view with an id, set once by the constructor that
 * FragmentRecordBindingImpl calls, together with the bindable fragment variable. The static
 * inflate and bind methods build a binding for fragment_record. Those without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, or directly to
 * inflateInternal.
 */
package com.example.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.record.R;
import com.example.record.RecordFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.lornemex.ui.BoldTextView;

/**
 * Binding for the fragment_record layout: the three period tabs, the paging arrows, one chart per
 * period and the totals; the fragment variable drives the tab look, the visible chart and the clicks.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
    /**
     * FragmentRecordBindingImpl shows this chart only while the current tab is 0.
     */
    @NonNull
    public final BarChart chart;
    /**
     * daNum, kCallNum, kmNum, timeText and waNum are reached by id only. No binding expression
     * sets them.
     */
    @NonNull
    public final BoldTextView daNum;
    /**
     * Tab 1. The binding colours it and sends its clicks to the fragment.
     */
    @NonNull
    public final BoldTextView fourWeekTab;
    @NonNull
    public final BoldTextView kCallNum;
    @NonNull
    public final BoldTextView kmNum;
    /**
     * Its click goes to the fragment's onClick, as nextImage's does.
     */
    @NonNull
    public final ImageView lastImage;
    /**
     * Visible only on tab 1.
     */
    @NonNull
    public final BarChart monBarChart;
    @NonNull
    public final ImageView nextImage;
    /**
     * Tab 0, which is highlighted while no fragment is set, because currentTab then reads as 0.
     */
    @NonNull
    public final BoldTextView sevenDayTab;
    @NonNull
    public final BoldTextView timeText;
    /**
     * Tab 2.
     */
    @NonNull
    public final BoldTextView twelveMonTab;
    @NonNull
    public final BoldTextView waNum;
    /**
     * Visible only on tab 2.
     */
    @NonNull
    public final BarChart yearBarChart;

    /**
     * Set by the subclass's setFragment. BR.fragment is the id notified when it changes.
     */
    @Bindable
    protected RecordFragment mFragment;

    /**
     * FragmentRecordBindingImpl passes 0 for _localFieldCount, since the layout observes no
     * fields.
     */
    protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarChart chart, BoldTextView daNum, BoldTextView fourWeekTab, BoldTextView kCallNum,
        BoldTextView kmNum, ImageView lastImage, BarChart monBarChart, ImageView nextImage,
        BoldTextView sevenDayTab, BoldTextView timeText, BoldTextView twelveMonTab,
        BoldTextView waNum, BarChart yearBarChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.daNum = daNum;
        this.fourWeekTab = fourWeekTab;
        this.kCallNum = kCallNum;
        this.kmNum = kmNum;
        this.lastImage = lastImage;
        this.monBarChart = monBarChart;
        this.nextImage = nextImage;
        this.sevenDayTab = sevenDayTab;
        this.timeText = timeText;
        this.twelveMonTab = twelveMonTab;
        this.waNum = waNum;
        this.yearBarChart = yearBarChart;
    }

    /**
     * The subclass stores the fragment, marks it dirty and asks for a rebind.
     */
    public abstract void setFragment(@Nullable RecordFragment fragment);

    @Nullable
    public RecordFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_record and creates its binding in one step. The root and attachToRoot
        // are used as in a normal inflate.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated without attaching it.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
    }

    public static FragmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // This goes through the module's DataBinderMapperImpl, which throws unless the view's tag
        // is "layout/fragment_record_0".
        return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
    }
}
