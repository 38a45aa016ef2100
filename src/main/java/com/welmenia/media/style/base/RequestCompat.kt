package com.welmenia.media.style.base

import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.Flow

/** [generateDataFlow] in call form: `generateDataFlow(service.x())`. */
fun <T> generateDataFlow(flow: Flow<BaseModel<T>>, interceptTokenTimeout: Boolean = true): Flow<T> =
    flow.generateDataFlow(interceptTokenTimeout)

/** [generateBaseDataFlow] in call form: `generateBaseDataFlow(service.x())`. */
fun <T> generateBaseDataFlow(
    flow: Flow<BaseModel<T>>,
    interceptTokenTimeout: Boolean = true
): Flow<BaseModel<T>> = flow.generateBaseDataFlow(interceptTokenTimeout)
