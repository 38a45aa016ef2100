// Stand-in for drake Net's ViewModel scope (declared by Net in package androidx.lifecycle): a
// NetCoroutineScope cancelled with the ViewModel.
package androidx.lifecycle

import com.drake.net.utils.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = NetCoroutineScope(dispatcher, viewModelScope.coroutineContext[Job]).launch(block)
