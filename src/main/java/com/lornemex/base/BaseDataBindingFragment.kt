package com.lornemex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A BaseFragment whose layout is a data binding layout; binding exists before initView runs.
 */
abstract class BaseDataBindingFragment<VDB : ViewDataBinding> : BaseFragment() {
    lateinit var binding: VDB

    /**
     * This replaces BaseFragment's inflation, so binding is set before onViewCreated calls
     * initView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }
}
