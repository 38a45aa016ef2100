// Stand-in for drake Net (com.drake.net): a coroutine scope whose errors go to a catch block.
package com.drake.net.utils

import com.drake.net.Net
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks on [dispatcher]; a failure goes to the block given to [catch] (or, without one, to
 * the debug log). A [parent] job cancels the scope with it.
 */
open class NetCoroutineScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    parent: Job? = null
) : CoroutineScope {

    private var onError: (NetCoroutineScope.(Throwable) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError?.invoke(this, throwable) ?: Net.debug(throwable)
    }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob(parent)

    fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope = apply {
        launch(context = exceptionHandler, block = block)
    }

    /** Receives any error of the scope's blocks. */
    fun catch(block: NetCoroutineScope.(Throwable) -> Unit): NetCoroutineScope = apply {
        onError = block
    }
}

/** Runs [block] in a new [NetCoroutineScope]; errors go to its catch block. */
fun scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = NetCoroutineScope(dispatcher).launch(block)
