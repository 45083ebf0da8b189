/*
 * Runs suspend requests as coroutines on the main dispatcher. A CancellationException goes to the
 * cancel callback, and any other Exception goes to error and then onError.
 */
package com.meldarel.youxuan.model.api

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface BaseHttpModel {

    /**
     * 协程处理异常
     * 子类可重写此方法，处理统一的异常处理类容
     */
    fun onError(e : Exception){
    }

    fun request(block : suspend () -> Unit,
                error: (suspend (e : Exception) ->Unit)? = null,
                cancel: (suspend (e : Exception) -> Unit)? = null) : Job{
        // GlobalScope binds the job to no lifecycle, so callers stop it through the returned Job.
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                if (e is CancellationException){
                    cancel?.invoke(e)
                }else{
                    error?.invoke(e)
                    onError(e)
                }
            }
        }
    }
}
