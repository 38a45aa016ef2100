/*
 * Shows a live chat room in which older history pages from ChatRoomViewModel are inserted at the
 * top of the list and messages pushed over a WebSocket are appended at the bottom. init wires the
 * adapter, the view model observers and the socket in that order. It then listens for
 * "open_socket" and "close_socket" events carrying a liveId, to reconnect or tear down the socket
 * registered under liveId + baseWsUrl. The socket listener and the refresh triggers share
 * can_refrsh and the adapter's data list.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentChatRoomBinding
import com.welmenia.media.news.model.ChatIdModel
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.news.model.WebSocketChatRoomModel
import com.welmenia.media.news.ui.adapter.ChatRoomAdapter
import com.welmenia.media.news.utils.initWebSocket
import com.welmenia.media.news.viewmodels.ChatRoomViewModel
import com.welmenia.media.utils.UserSaved
import com.welmenia.websocket.SimpleListener
import com.welmenia.websocket.WebSocketHandler
import com.welmenia.websocket.WebSocketManager
import com.welmenia.websocket.response.ErrorResponse

class ChatRoomFragment : BaseFragment(R.layout.news_fragment_chat_room) {
    private val binding: NewsFragmentChatRoomBinding by NewsFragmentChatRoomBindingDelegate(this)

    private val mAdapter: ChatRoomAdapter by lazy { ChatRoomAdapter() }

    private val viewModel by viewModels<ChatRoomViewModel>()

    /**
     * Stays true until the first history result arrives, so only that first page jumps to the
     * newest message; it is set back to true on reconnect.
     */
    private var isInit = true

    private var liveId = ""

    /**
     * Gates pull-to-refresh and up-fetch, and only ever changes from true to false, inside
     * socketListener.
     */
    private var can_refrsh = true

    private lateinit var webManager : WebSocketManager

    companion object {
        private const val LIVE_ID = "liveId"
        private const val CHATROOM_TITLE = "chatroomTitle"

        /**
         * Recomputed from GlobalConfig on each access; every WebSocketHandler lookup uses the key
         * liveId + baseWsUrl in that order, so the order must stay the same everywhere.
         */
        private val baseWsUrl
            get() = "${GlobalConfig.instance.baseWsUrl}api/websocket/live/chat/"

        fun create(liveId: String, chatroomTitle: String) = ChatRoomFragment().apply {
            arguments = bundleOf(
                LIVE_ID to liveId,
                CHATROOM_TITLE to chatroomTitle
            )
        }
    }

    override fun init() {
        liveId = arguments?.getString(LIVE_ID).orEmpty()
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.apply {
            adapter = mAdapter
        }
        viewModel.setBaseModel(ChatIdModel("", "", "", liveId, 0, 20))

        binding.stateLayout.onRefresh {
            if (can_refrsh){
                viewModel.refresh()
            }
        }.showLoading()
        // Fires when the user scrolls to the top; isUpFetching is cleared again in the result
        // observer.
        mAdapter.upFetchModule.setOnUpFetchListener {
            if (can_refrsh) {
                mAdapter.upFetchModule.isUpFetching = true
                viewModel.refresh()
            }
        }
        mAdapter.roomTitle = arguments?.getString(CHATROOM_TITLE).orEmpty()
        mAdapter.upFetchModule.isUpFetchEnable = true
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
        viewModel.result.observe(viewLifecycleOwner) { data ->
            mAdapter.upFetchModule.isUpFetching = false
            if (!data.isNullOrEmpty()) {
                // Index 0 puts the fetched page above the messages already shown.
                mAdapter.addData(0, data)
            }
            if (mAdapter.data.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
            // After a first page of 20 items, this scrolls to index 19, the bottom of the list.
            if (isInit) {
                (binding.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    mAdapter.data.size - 1, 0
                )
            }
            isInit = false
        }
        viewModel.resultMore.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                // Messages whose userId matches the saved user are dropped before appending.
                val filterOwnerList = data.filter { it.userId != UserSaved.getUserId() }
                mAdapter.addData(filterOwnerList)

                (binding.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    mAdapter.data.size - 1, 0
                )
            }
            if (mAdapter.data.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
        openConnect()

        LiveEventBus.get("open_socket", String::class.java).observe(viewLifecycleOwner){
            if (it == liveId){
                // Reconnects only when no socket is registered for this room, then clears the list
                // and reloads history from scratch.
                val webSocket = WebSocketHandler.getWebSocket(liveId + baseWsUrl)
                if (webSocket == null){
                    openConnect()
                    isInit = true
                    viewModel.isInt = true
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    viewModel.refresh()
                }
            }
        }

        LiveEventBus.get("close_socket", String::class.java).observe(viewLifecycleOwner){
            if (it == liveId){
                val webSocket = WebSocketHandler.getWebSocket(liveId + baseWsUrl)
                // Unregistering the key lets a later "open_socket" event find null and reconnect.
                webSocket?.apply { disConnect() ; removeListener(socketListener) ; WebSocketHandler.removeWebSocket(liveId+baseWsUrl) }
            }
        }


    }

    private fun openConnect() {
        // Replaces webManager on every call; the listener is then attached to the socket the
        // handler holds under the same key.
        webManager = initWebSocket(requireContext(), liveId,baseWsUrl)
        webManager.start()
        val webSocket = WebSocketHandler.getWebSocket(liveId + baseWsUrl)
        webSocket.addListener(socketListener)
    }

    /**
     * Parses each message as WebSocketChatRoomModel; messages with an empty userId and messages
     * that fail to parse add nothing.
     */
    private val socketListener = object : SimpleListener() {
        override fun <T : Any?> onMessage(message: String, response: T) {
            try {
                val webSocketChat = GsonUtils.fromJson(message, WebSocketChatRoomModel::class.java)
                if (webSocketChat.userId.isNotEmpty()){
                    if (can_refrsh){
                        // Evaluated before addData, so if the list is still empty when the first
                        // pushed message arrives, history loading is disabled for good.
                        can_refrsh = !mAdapter.data.isNullOrEmpty()
                    }
                    // Cleared on every pushed message and set back to true only in the
                    // "open_socket" handler.
                    viewModel.isInt = false
                    mAdapter.addData(ChatRoomModel(webSocketChat.content,webSocketChat.userHeadUrl,webSocketChat.userId,webSocketChat.userName))
                    binding.stateLayout.showContent()
                    binding.recycleView.scrollToPosition(mAdapter.data.size -1)
                }
            }catch (e :Exception){
                // messages that cannot be handled are ignored
            }
        }

        override fun onSendDataError(errorResponse: ErrorResponse) {
            errorResponse.release()
        }
    }
}
