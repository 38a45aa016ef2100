package com.welmenia.media.style.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.CommentList
import kotlinx.coroutines.launch

/**
 * A comment with its replies, a page at a time: resultLiveData gets the first page,
 * loadMoreLiveData each further one.
 */
class CommentViewModel : BaseViewModel() {

    private var commentId: String? = null
    private var contentId: String? = null

    /** The page the next loadMore asks for. */
    internal var currentPage = 1

    internal val _resultLiveData = MutableLiveData<CommentList>()
    val resultLiveData: LiveData<CommentList> = _resultLiveData

    internal val _loadMoreLiveData = MutableLiveData<CommentList>()
    val loadMoreLiveData: LiveData<CommentList> = _loadMoreLiveData

    fun setCommentId(commentId: String?) {
        this.commentId = commentId
    }

    fun setContentId(contentId: String?) {
        this.contentId = contentId
    }

    override fun refresh() {
        currentPage = 1
        load(currentPage)
    }

    override fun loadMore() {
        load(currentPage)
    }

    private fun load(page: Int) {
        viewModelScope.launch {
            CommentInfoDetailLoader(this@CommentViewModel, commentId, contentId, page).load()
        }
    }
}
