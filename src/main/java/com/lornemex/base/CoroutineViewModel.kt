package com.lornemex.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine part of BaseViewModel, which is Java so that its accessors serve both forms.
 */
abstract class CoroutineViewModel : ViewModel() {
    /**
     * Runs block on the IO dispatcher; it is cancelled when the view model is cleared.
     */
    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)
}
