/*
 * Base for fragments. onCreateView inflates getLayoutId() without attaching it to the container,
 * and onViewCreated passes that view to initView, where subclasses find their views.
 */
package com.lornemex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A tab or page: inflates getLayoutId() and hands the view to initView.
 */
abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time a view is created, including when the fragment's view is rebuilt
        // after being destroyed.
        initView(view, savedInstanceState)
    }
}
