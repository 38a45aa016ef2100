/*
 * Holds the micro headline detail as LiveData. The mutable field is internal, so code in the
 * module can set it while views only observe.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.style.base.BaseViewModel

/** 微头条详情; loaded by findMictopDetail. */
class HeadLineDetailViewModel : BaseViewModel() {
    internal val _micTopicDetail = MutableLiveData<HeadLineDetailModel>()
    val micTopicDetail: LiveData<HeadLineDetailModel> = _micTopicDetail
}
