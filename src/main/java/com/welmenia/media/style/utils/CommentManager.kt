/*
 * Drives a paged comment list inside a RecyclerView. bindView stores the content and comment ids,
 * builds the adapter and the long-press mask, and routes row clicks to the comment detail page. It
 * must run before refresh or loadMore, because loadData reads those ids and fills the adapter.
 * Each page request runs through one CompositeDisposable and reports its state to
 * OnBindCommentListener. The mask actions block, shield and delete ask for confirmation in a
 * dialog before the row leaves the adapter.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.activity
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.provider.style.startCommentDetail
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.model.QueryCommentParamModel
import com.welmenia.media.style.ui.adapter.CommentAdapter
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.widget.ItemLongClickMaskHelper
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.decoration.MainItemDecoration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * 评论管理
 */
class CommentManager(val context: Context, val window: Window? = null) :
    ItemLongClickMaskHelper.ItemMaskClickListener {
    private var maskHelper: ItemLongClickMaskHelper? = null
    private var adapter: CommentAdapter? = null
    private var listener: OnBindCommentListener? = null
    /**
     * Holds every page request so that release can cancel all of them together.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * 是否可以评论
     */
    private var canComment: Boolean = false

    /**
     * 当期内容id
     */
    private var contentId: String? = null

    /**
     * 评论id
     */
    private var commentId: String? = null

    /**
     * 当前分页
     */
    private var pageNum = 1

    /**
     * 是否已经加载结束
     */
    private var loadMoreFinished: Boolean = false

    /**
     * 绑定评论列表
     * @param recyclerView  评论lisr
     * @param contentId     当前观看的内容id
     */
    fun bindView(
        recyclerView: RecyclerView, contentId: String, commentId: String?, canComment: Boolean,
        contentType: Int, commentStyle: Int = 1, canLike: Boolean = true
    ) {
        this.contentId = contentId
        this.commentId = commentId
        // The per-content flag only counts if the global configuration also allows comments. The
        // combined value goes to both the adapter and the detail page.
        this.canComment = canComment && Configuration.instance.globalCanComment()
        recyclerView.addItemDecoration(MainItemDecoration(spaceSize = SizeUtils.px2dp(0F)))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter =
            CommentAdapter(commentStyle, this.canComment, canLike, contentId, contentType, window)
        recyclerView.adapter = adapter
        // The mask helper exists only when the RecyclerView has a context. Registering this
        // manager as its listener sends the mask actions to onBlack, onShield and onDelete.
        recyclerView.context?.let { ItemLongClickMaskHelper(it).apply { maskHelper = this } }
            ?.setMaskItemListener(this)
        adapter?.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as? CommentList
            this.adapter?.getItem(position).let {
                // The lambda returns this flag, so a long press is consumed only for comments with
                // statusId 2. Other rows neither show the mask nor consume the event.
                val showed = this.adapter != null && it != null && it.statusId == 2
                if (showed) {
                    maskHelper?.show(view as FrameLayout, item, position)
                }
                showed
            }
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as? CommentList
            maskHelper?.dismiss()
            // Any click first dismisses an open mask. Only view types 1 and 3 with statusId 2 open
            // the detail page.
            when (this.adapter?.getItemViewType(position)) {
                1, 3 -> {
                    if (item != null && item.statusId == 2) {
                        startCommentDetail { it.run {
                            withString("jumpId", item.contentId)
                            withString("commentId", item.commentId)
                            withBoolean("canComment", this@CommentManager.canComment)
                            withBoolean("canLike", canLike)
                            withString("jumpTitle", item.content)
                            withInt("comment_content_type", contentType)
                            // The detail page always gets a fixed contentType of 21. The caller's
                            // contentType goes in comment_content_type instead.
                            withInt("contentType", 21)
                        } }
                    }
                }
            }
        }
        // The observer follows the activity lifecycle. It updates the first row whose commentId
        // matches event.contentId. notifyItemChanged still uses event.position, even when no row
        // matched.
        context.activity?.let {
            LiveEventBus.get("like_done", EventBean::class.java).observe(it,
                Observer { event ->
                    this.adapter?.data?.firstOrNull { item ->
                        item.commentId == event.contentId
                    }.apply {
                        this?.isLiked = event.isLike
                        this?.totalLike = event.likeCount
                    }
                    this.adapter?.notifyItemChanged(event.position)
                })
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        // This does not clear loadMoreFinished; the next response sets it again.
        pageNum = 1
        loadData(pageNum)
    }

    /**
     * 加载更多
     */
    fun loadMore() = if (!loadMoreFinished) {
        // pageNum advances before the request is sent. If the request fails, onError rolls it
        // back.
        pageNum++
        loadData(pageNum)
    } else {
    }

    /**
     * 加载数据
     */
    private fun loadData(page: Int) {
        // The query uses the ids stored by bindView, so it needs bindView to have run first.
        val model = QueryCommentParamModel(commentId, contentId, true)
        val parameter = PagedCreator().apply {
            current(page)
            model(model)
        }
        // On success, loadMoreFinished becomes pages <= current; for example, pages 3 and current
        // 3 ends paging, and loadMore turns into a no-op. Both success and error end with
        // onCommentFinishRefresh.
        mCompositeDisposable.add(DefaultApi.service.getCommentList(parameter).generateData().subscribeBy(
                onError = {
                    if (page > 1 && pageNum == page) {
                        // The rollback happens only if pageNum still equals the failed page. For
                        // example, if page 3 fails, pageNum returns to 2 and the next loadMore
                        // asks for 3 again. A refresh that set pageNum to 1 in the meantime is
                        // left alone.
                        pageNum = page - 1
                    }
                    this.listener?.onCommentError(it)
                    if (page == 1) {
                        // When the first page fails, load more is turned off.
                        listener?.onCommentLoadMoreEnable(false)
                    }
                    this.listener?.onCommentFinishRefresh()
                },
                onNext = { pageBean ->
                    loadMoreFinished = pageBean.pages <= pageBean.current
                    listener?.onCommentLoadMoreEnable(!loadMoreFinished)
                    val records = pageBean.records
                    if (!records.isNullOrEmpty()) {
                        // 只保留状态为2的评论以及自己发布的评论
                        records.filterNot {
                            it.statusId != 2 && it.userId != UserSaved.userId
                        }.let { filteredRecords ->
                            listener?.onCommentContentView()
                            // The response's own current page decides between replacing and
                            // appending. If page 1 filters down to nothing, it still calls setList
                            // with an empty list and onCommentContentView, not onCommentEmpty.
                            if (pageBean.current == 1) {
                                this.adapter?.setList(filteredRecords)
                            } else {
                                this.adapter?.addData(filteredRecords)
                            }
                        }
                    } else {
                        // Only an empty first page shows the empty state. An empty later page
                        // keeps the rows already loaded.
                        if (pageBean.current == 1) {
                            this.listener?.onCommentEmpty()
                        }
                    }
                    this.listener?.onCommentFinishRefresh()
                },
                onComplete = {}
            )
        )
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setOnBindCommentListener(listener: OnBindCommentListener) {
        this.listener = listener
    }

    interface OnBindCommentListener {
        fun onCommentError(e: Throwable)
        fun onCommentEmpty()
        fun onCommentContentView()
        fun onCommentFinishRefresh()
        fun onCommentLoadMoreEnable(enable: Boolean)
    }

    fun release() {
        // A disposed CompositeDisposable disposes anything added later, so requests made after
        // release are cancelled at once.
        mCompositeDisposable.dispose()
    }

    /**
     * After the dialog is confirmed, the row is removed from the adapter at the position recorded
     * when the mask was shown.
     */
    override fun onBlack(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            context,
            R.string.txt_block_user.toText(),
            positiveAction = {
                item?.let { adapter?.removeAt(position) }
            }
        )
    }

    /**
     * Works like onBlack with a different message. The row is only removed if item is non-null.
     */
    override fun onShield(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            context,
            R.string.txt_shield_user.toText(),
            positiveAction = {
                item?.let { adapter?.removeAt(position) }
            }
        )
    }

    override fun onDelete(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            context,
            R.string.txt_delete_conment.toText(),
            positiveAction = {
                DefaultApiRepository.instance.deleteComment(
                    context,
                    item?.commentId, item?.topId
                ) {
                    // The row is removed only inside the repository callback, after the confirmed
                    // delete request for commentId and topId.
                    adapter?.removeAt(position)
                }
            }
        )
    }

    fun scrollChanged() {
        // Called on scroll so that an open mask does not stay over a row that has moved.
        maskHelper?.dismiss()
    }
}
