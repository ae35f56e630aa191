package com.lornemex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose layout is a data binding layout. mBinding exists from construction, so callers
 * can set binding variables before show(); initView runs when the dialog is first created.
 */
public abstract class BaseBindingDialog<VDB extends ViewDataBinding> extends BaseDialog implements View.OnClickListener {
    protected VDB mBinding;

    public BaseBindingDialog(BaseActivity activity) {
        this(activity, 0);
    }

    public BaseBindingDialog(BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        // getLayoutId is called from the constructor, before subclass fields are initialised, so
        // it must return a constant and not read instance state.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root was inflated without a parent, so here it gets the dialog window as its parent.
        setContentView(mBinding.getRoot());
        // Runs after setContentView, so the views are already in the window.
        initView(mBinding);
    }

    public abstract int getLayoutId();

    public abstract void initView(VDB binding);

    @Override
    public abstract void onClick(View view);
}
