/*
 * Shows a content's comment list in a bottom sheet. showComment packs the content's id, title,
 * flags and type into the arguments, and onViewCreated reads them back. It wires a CommentManager
 * to the list, the state layout and the load-more footer, and onDestroyView releases it. The
 * manager reports load state through its listener, which switches between the error, empty and
 * content views and ends the load-more animation.
 */
package com.welmenia.media.style.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.databinding.VideoDialogCommentLayoutBinding
import com.welmenia.media.style.utils.CommentManager

/**
 * The comments of a content in a bottom sheet (video pages): the list pages on pulling up, the
 * input at the bottom opens the comment popup.
 */
class BottomCommentListDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: VideoDialogCommentLayoutBinding? = null
    private var commentManager: CommentManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return VideoDialogCommentLayoutBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        val args = requireArguments()
        val contentId = args.getString(KEY_ID).orEmpty()
        val title = args.getString(KEY_TITLE).orEmpty()
        // Missing flags read as false and a missing type as 0.
        val canComment = args.getBoolean(KEY_CAN_COMMENT)
        val canLike = args.getBoolean(KEY_CAN_LIKE)
        val contentType = args.getInt(KEY_CONTENT_TYPE)

        binding.close.throttleClick { dismiss() }
        // Only loading more is enabled; the first page comes from manager.refresh at the end of
        // this method.
        binding.refreshLayout.setEnableRefresh(false)
        // Kept in a field so onDestroyView can release it.
        val manager = CommentManager(requireContext(), requireActivity().window).also { commentManager = it }
        manager.bindView(binding.comment, contentId, null, canComment, contentType, canLike = canLike)
        manager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(e: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            override fun onCommentEmpty() {
                binding.stateLayoutDiscuss.showEmpty()
            }

            override fun onCommentContentView() {
                binding.stateLayoutDiscuss.showContent()
            }

            override fun onCommentFinishRefresh() {
                binding.refreshLayout.finishLoadMore()
            }

            override fun onCommentLoadMoreEnable(enable: Boolean) {
                binding.refreshLayout.setEnableLoadMore(enable)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener { manager.loadMore() }
        binding.inputRoot.throttleClick {
            // With commenting off, a tap does nothing; after a comment is posted, the list is
            // loaded again.
            if (canComment) {
                BottomInputDialog.comment(requireContext(), contentId, title, contentType, ThemeStyle.LIGHT) {
                    manager.refresh()
                }
            }
        }
        // The initial load runs after every listener is set, so the first result reaches the state
        // layout.
        manager.refresh()
    }

    override fun onDestroyView() {
        // Released before the binding is dropped, then both are cleared so a recreated view gets a
        // fresh manager.
        commentManager?.release()
        commentManager = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "BottomCommentListDialog"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_CAN_COMMENT = "canComment"
        private const val KEY_CAN_LIKE = "canLike"
        private const val KEY_CONTENT_TYPE = "contentType"

        fun showComment(
            fragmentManager: FragmentManager,
            id: String?,
            title: String,
            canComment: Boolean,
            canLike: Boolean,
            contentType: Int
        ) {
            BottomCommentListDialog().apply {
                // These keys must match the ones read in onViewCreated; a null id is read back as
                // an empty string.
                arguments = bundleOf(
                    KEY_ID to id,
                    KEY_TITLE to title,
                    KEY_CAN_COMMENT to canComment,
                    KEY_CAN_LIKE to canLike,
                    KEY_CONTENT_TYPE to contentType
                )
            }.show(fragmentManager, TAG)
        }
    }
}
