package com.welmenia.media.style.api

import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow

/**
 * What every view model that serves the user centre offers; [DefaultViewModel] does the work and
 * the view models hand on to it.
 */
interface DefaultViewModelInterface {

    fun updateUserInfo(): Flow<Boolean>

    fun getMyIntegral(): Flow<Int?>

    fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel?>
}

fun getDefaultViewModel(): DefaultViewModel = DefaultViewModel()

val defaultViewModel: DefaultViewModel
    @JvmName("defaultViewModel")
    get() = DefaultViewModel()
