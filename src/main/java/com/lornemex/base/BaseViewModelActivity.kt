/*
 * Base activity that creates its view model from the subclass's first type argument, registers it
 * on the lifecycle, inflates the layout through data binding and then calls initView. Subclasses
 * can read viewModel and binding in initView, because both are assigned before it runs.
 */
package com.lornemex.base

import android.app.Dialog
import android.os.Bundle
import android.os.PersistableBundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseViewModelActivity<VM : BaseViewModel<*>, VDB : ViewDataBinding> : BaseActivity(){
    lateinit var viewModel: VM
    lateinit var binding: VDB
    var mLoadDialog: Dialog? = null

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        val type = javaClass.genericSuperclass
        // Needs a concrete subclass that directly extends this class with real type arguments,
        // where index 0 is VM; otherwise the cast throws.
        return (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
    }

    //监听方法
    public fun <T> Flow<T>.collectIn(
        action: suspend (value: T) -> Unit
    ): Job = lifecycleScope.launch {
        // Runs in lifecycleScope, so collection is cancelled when the activity is destroyed; the
        // returned Job can stop it earlier.
        collect {
            action(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // The view model receives this activity's lifecycle events from here on.
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        binding.executePendingBindings()
        initView(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
