/*
 * Shows one comment and its replies in a pull-to-refresh list, loaded through CommentViewModel
 * after onCreate hands it the comment and content ids. The view model's LiveData streams drive the
 * page. The result stream fills the header comment and replaces the reply list, and load-more
 * appends to it. The other streams switch the state layouts and stop the refresh animations.
 * Long-pressing a reply with statusId 2 opens a mask whose block, shield and delete callbacks
 * confirm in a dialog, call the API repository, then remove that row. LiveEventBus events for
 * likes and posted comments keep this page in step with other screens.
 */
package com.welmenia.media.style.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityCommentDetailBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.adapter.CommentAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.viewmodels.CommentViewModel
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.ItemLongClickMaskHelper
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

@PageWhitelist
@DetailsWhitelist
class CommentDetailActivity : BaseActivity(R.layout.activity_comment_detail), ItemLongClickMaskHelper.ItemMaskClickListener {
    // Binds to the content view set from the layout passed to the base constructor
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The layout comes from the constructor argument, so the binding is taken from the first
        // child of the content frame. If it is read before that view exists, getChildAt returns
        // null and the lazy block throws.
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        ActivityCommentDetailBinding.bind(contentView)
    }
    private val viewModel by viewModels<CommentViewModel>()
    /**
     * These fields are read during onCreate, including when the adapter is built, so their values
     * must be set before onCreate runs.
     */
    @JvmField
    var commentId: String? = null
    @JvmField
    var jumpContentId: String? = null
    @JvmField
    var canComment = false
    @JvmField
    var canLike = true
    @JvmField
    var contentType = 1
    /**
     * The adapter is built after the observers are registered. This still works because
     * lifecycle-bound LiveData delivers values only once the activity is started, and onCreate has
     * finished by then.
     */
    internal var mCommentAdapter: CommentAdapter? = null

    internal var mMaskHelper: ItemLongClickMaskHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.run {
            setTitleCompat(titleBar, R.string.str_comment_detail)
            // The ids must reach the view model before any refresh, since every load uses them.
            viewModel.setCommentId(commentId)
            viewModel.setContentId(jumpContentId)

            mMaskHelper = ItemLongClickMaskHelper(this@CommentDetailActivity)
            mMaskHelper?.setMaskItemListener(this@CommentDetailActivity)
            // The page starts in the loading state until the error, empty or result stream
            // switches it. The retry action on the state layout reloads everything.
            stateLayout.onRefresh {
                viewModel.refresh()
            }.showLoading()
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
            refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
            viewModel.run {
                errorLiveData.observe(this@CommentDetailActivity) { stateLayout.showError() }
                emptyLiveData.observe(this@CommentDetailActivity) { stateLayout.showEmpty() }
                // Both finish calls run because one signal ends either a pull-to-refresh or a
                // load-more, whichever is active.
                refreshCompleteLiveData.observe(this@CommentDetailActivity) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
                loadMoreEnableLiveData.observe(this@CommentDetailActivity) {
                    refreshLayout.setEnableLoadMore(it)
                }
                resultLiveData.observe(this@CommentDetailActivity) { it ->
                    stateLayout.showContent()
                    initViews(it)
                    // A fresh result replaces the adapter contents with setList. Null or empty
                    // records show the discussion empty state and leave the adapter untouched.
                    if (!it.replyInfoCommentPage?.records.isNullOrEmpty()) {
                        stateLayoutDiscuss.showContent()
                        mCommentAdapter?.setList(it.replyInfoCommentPage?.records)
                    } else {
                        stateLayoutDiscuss.showEmpty()
                    }
                }
                // Null records are appended as an empty list, which leaves the adapter unchanged.
                loadMoreLiveData.observe(this@CommentDetailActivity) { it ->
                    mCommentAdapter?.addData(it.replyInfoCommentPage?.records ?: emptyList())
                }
            }

            mCommentAdapter = CommentAdapter(4, canComment, canLike, jumpContentId, contentType)
            recycleView.layoutManager = LinearLayoutManager(this@CommentDetailActivity)
            recycleView.adapter = mCommentAdapter
            mCommentAdapter?.setOnItemLongClickListener(object : OnItemLongClickListener {
                override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                    val item = mCommentAdapter?.getItemOrNull(position)
                    // Only rows with statusId 2 open the mask. Returning true consumes the long
                    // press, and false leaves it to normal handling. The cast requires each item's
                    // root view to be a FrameLayout.
                    return if (mCommentAdapter?.getItem(position)?.statusId == 2) {
                        mMaskHelper?.show(view as FrameLayout, item, position)
                        true
                    } else {
                        false
                    }
                }
            })
            mCommentAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // A tap on any row hides a mask left open by a long press.
                    mMaskHelper?.dismiss()
                }
            })
            // The row whose commentId equals the event's contentId gets the new liked state and
            // count. The redraw uses the position carried by the event, not the index of the
            // matched row.
            LiveEventBus.get("like_done", EventBean::class.java).observe(this@CommentDetailActivity) { event ->
                mCommentAdapter?.data?.find {
                    it.commentId == event.contentId
                }?.run {
                    isLiked = event.isLike
                    totalLike = event.likeCount
                }
                mCommentAdapter?.notifyItemChanged(event.position)
            }
            // A true event reloads the whole page so a newly posted comment appears; false is
            // ignored.
            LiveEventBus.get("comment_success", Boolean::class.java).observe(this@CommentDetailActivity) { it ->
                if (it) {
                    viewModel.refresh()
                }
            }

            // Passing the current typeface keeps its family and only adds bold.
            tvAllComment.setTypeface(tvAllComment.typeface, Typeface.BOLD)
        }
    }

    private fun initViews(data: CommentList) {
        binding.apply {
            // initViews runs on every result, so these listeners are re-bound to the latest data
            // and a new LikeHelper is created each time.
            input.throttleClick { reply(data) }
            tvCommentReply.throttleClick { reply(data) }
            commentName.text = data.userName
            // The dimmed colour only signals that replying is off. The click still reaches
            // reply(), which shows a toast in that case.
            val textColor = if (canComment) R.color.app_main_text_color_90.toColorInt() else R.color.app_main_text_color_20.toColorInt()
            input.setTextColor(textColor)
            tvCommentReply.setTextColor(textColor)
            imageLoaderOf().loadImage(ivHead, data.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
            tvContent.isVisible = data.content.isNotEmpty()
            tvContent.text = data.content
            // If formatTime gives blank, the label is "IP " plus attr. Otherwise it is the time, a
            // dot, then "IP" joined directly to attr.
            tvCommentTime.text = if (data.createTime.formatTime().isNullOrBlank()) "IP ${data.attr}" else "${data.createTime.formatTime()} · IP${data.attr}"
            commentTvTop.isVisible = data.isTop


            val updateHelper = LikeUpdateHelper(this@CommentDetailActivity, data.commentId, data.content, 21)
            LikeHelper(this@CommentDetailActivity, llLike2).run {
                initView(3, data.isLiked, data.totalLike?.toInt(), ivLike2, tvLikeNum2, false)
                initEvent(canLike)
                setUpdateHelper(updateHelper)
            }
        }
    }

    private fun reply(item: CommentList) {
        // Replies thread under the top-level comment. An empty or "0" topId means this comment is
        // itself top-level, so its own id is used. For example, topId "0" with commentId "55"
        // gives "55".
        val topId = if (item.topId.isNotEmpty() && item.topId != "0") {
            item.topId
        } else {
            item.commentId
        }
        if (canComment) {
            BottomInputDialog.reply(
                this,
                item.contentId,
                item.content,
                contentType,
                topId,
                item.commentId,
                item.userId
            ) {
                // On success the reply earns points for the content through IntegralManager, and
                // the refresh loads the new reply into the list.
                ToastUtils.showShort(R.string.txt_success_reply.toText())
                IntegralManager.addIntegralComment(this@CommentDetailActivity, item.contentId)
                viewModel.refresh()
            }
        } else {
            ToastUtils.showLong(R.string.txt_canot_comment.toText())
        }
    }

    /**
     * The user id may be null when item is null. The removed position is the one captured at
     * long-press time, and removal happens only inside the success callback.
     */
    override fun onBlack(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            this@CommentDetailActivity,
            R.string.txt_block_user.toText(),
            positiveAction = {
                DefaultApiRepository.getInstance().blockUser(this@CommentDetailActivity, item?.userId) {
                    mCommentAdapter?.removeAt(position)
                }
            }
        )
    }

    override fun onShield(view: View, item: CommentList?, position: Int) {
       DialogManager.showMessageDialog(
           this@CommentDetailActivity,
           R.string.txt_shield_user.toText(),
           positiveAction = {
               DefaultApiRepository.getInstance().shieldUser(this@CommentDetailActivity, item?.userId) {
                   mCommentAdapter?.removeAt(position)
               }
           }
       )
    }

    /**
     * Deletion sends both the comment id and its topId, then drops the row at the long-pressed
     * position once the call succeeds.
     */
    override fun onDelete(view: View, item: CommentList?, position: Int) {
        DialogManager.showMessageDialog(
            this@CommentDetailActivity,
            R.string.txt_delete_conment.toText(),
            positiveAction = { DefaultApiRepository.getInstance().deleteComment(this@CommentDetailActivity, item?.commentId, item?.topId) { mCommentAdapter?.removeAt(position) } }
        )
    }
}
