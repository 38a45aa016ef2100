/*
 * Shows one live room: its description text, a list of anchor messages that loads through
 * LiveRoomViewModel and grows in real time from a WebSocket, and an appointment button with a
 * countdown to the start. init reads liveId and description from the arguments that create builds,
 * starts the message and detail requests, and wires the observers. Detail results reach
 * initAppointment only after isAppointment is updated, because the button styling reads it. The
 * socket is registered in WebSocketHandler under liveId plus baseWsUrl. openConnect attaches
 * socketListener, and both the close_socket event and onDestroyView disconnect, detach and remove
 * the socket under that same key.
 */
package com.welmenia.media.news.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentLiveDescreptionBinding
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.ui.adapter.LiveRoomAdapter
import com.welmenia.media.news.utils.initWebSocket
import com.welmenia.media.news.viewmodels.LiveRoomViewModel
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.millis2DayHourMinuteSecond
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.CountdownTask
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.Heartbeat
import com.welmenia.media.utils.UserSaved
import com.welmenia.websocket.SimpleListener
import com.welmenia.websocket.SocketListener
import com.welmenia.websocket.WebSocketHandler
import com.welmenia.websocket.WebSocketManager
import com.welmenia.websocket.response.ErrorResponse
import org.json.JSONArray

@SuppressLint("SetTextI18n")
class LiveRoomFragment: BaseFragment(R.layout.news_fragment_live_descreption) {

    private val binding: NewsFragmentLiveDescreptionBinding by viewBinding()

    private val viewModel: LiveRoomViewModel by viewModels()

    /**
     * Bus channel keyed by the UserInfo class name; every post on it reloads the room detail, so
     * the appointment state follows user changes.
     */
    private val liveEventBus: Observable<UserInfo> by lazy(LazyThreadSafetyMode.NONE) {
        LiveEventBus.get(UserInfo::class.java.name, UserInfo::class.java)
    }

    private val mAdapter by lazy {
        LiveRoomAdapter()
    }

    /**
     * Holds the latest LiveDetailModel.isAppointment; the click handler sends its negation and
     * appointmentButton uses it to pick the alpha.
     */
    private var isAppointment = false

    /**
     * At most one countdown is kept: it is cancelled before being replaced, when the user is not
     * booked, and in onDestroyView.
     */
    private var mCountdownTask: CountdownTask? = null

    /**
     * Assigned by openConnect, which init calls before any socket event can arrive.
     */
    private lateinit var webManager: WebSocketManager

    /**
     * Falls back to empty when the arguments carry no LIVE_ID.
     */
    private var liveId = ""


    override fun init() {
        liveId = arguments?.getString(LIVE_ID).orEmpty()
        //得到正文
        val description = arguments?.getString(DESCRIPTION)

        binding.tvDescribe.text = description

        binding.tvDescribe.isVisible = !description.isNullOrEmpty()
        binding.tvDes.isVisible = !description.isNullOrEmpty()
        binding.tvDes.setTypeface(binding.tvDes.typeface, Typeface.BOLD)
        //直播室专区
        viewModel.getAnchorMessage(liveId, description)

        //获取详情
        viewModel.liveDetailInfo(liveId)

        // Pull to refresh repeats the two initial requests with the same description.
        binding.refreshLayout.setOnRefreshListener {
            //直播室专区
            viewModel.getAnchorMessage(liveId, description)

            //获取详情
            viewModel.liveDetailInfo(liveId)
        }


        viewModel.getErrorLiveData().observe(viewLifecycleOwner, {
            binding.stateLayout.showError()
        })
        viewModel.getEmptyLiveData().observe(viewLifecycleOwner, {
            binding.stateLayout.showEmpty()
        })

        binding.recycleView.adapter = mAdapter

        viewModel.getResult().observe(viewLifecycleOwner, {
            binding.stateLayout.showContent()
            mAdapter.setList(it)
        })

        // After a booking request completes, the detail is fetched again instead of flipping
        // isAppointment locally, so the button shows the server's state.
        viewModel.getAppointmentLiveData().observe(viewLifecycleOwner, {
            viewModel.liveDetailInfo(liveId)
        })

        viewModel.getLiveDetailLiveData().observe(viewLifecycleOwner, {
            isAppointment = it.isAppointment
            initAppointment(it)
        })

        // Clicks are throttled to 1500 ms and gated by withLogin; sending !isAppointment lets the
        // same button both book and cancel.
        binding.btnAppointment.throttleClick(1500) {
            withLogin(requireActivity()) {
                viewModel.getLiveAppointment(liveId, !isAppointment)
            }

        }

        openConnect()
        // Reacts only to events carrying this room's liveId, and only when no socket is registered
        // under the key; the list is then cleared and refetched, so messages sent while
        // disconnected come back from the requests.
        LiveEventBus.get("open_socket", String::class.java).observe(viewLifecycleOwner) {
            if (it == liveId) {
                if (WebSocketHandler.getWebSocket(liveId + baseWsUrl) == null) {
                    openConnect()
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    //直播室专区
                    viewModel.getAnchorMessage(liveId, description)

                    //获取详情
                    viewModel.liveDetailInfo(liveId)
                }
            }

        }
        // The apply block runs only when a socket is registered under this room's key.
        LiveEventBus.get("close_socket", String::class.java).observe(viewLifecycleOwner) {
            if (it == liveId) {
                WebSocketHandler.getWebSocket(liveId + baseWsUrl)?.apply {
                    disConnect()
                    removeListener(socketListener)
                    WebSocketHandler.removeWebSocket(liveId + baseWsUrl)
                }
            }

        }

        liveEventBus.observe(viewLifecycleOwner){
            viewModel.liveDetailInfo(liveId)
        }

    }

    /**
     * 连接
     */
    private fun openConnect() {
        // The socket is looked up afterwards by the combined key liveId + baseWsUrl, the same key
        // that the close paths use.
        webManager = requireContext().initWebSocket(liveId, baseWsUrl)
        //启动Manager
        webManager.start()
        val webSocket = WebSocketHandler.getWebSocket(liveId + baseWsUrl)
        webSocket.addListener(socketListener)
    }

    /**
     * socket监听器
     * */
    private val socketListener: SocketListener = object : SimpleListener() {

        override fun onSendDataError(errorResponse: ErrorResponse) {
            errorResponse.release()
        }

        // Each message is read as a JSON array whose first element is an InLiveDataModel; entries
        // with an empty id are skipped, and any parse exception drops the message.
        override fun <T> onMessage(message: String, response: T) {
            try {
                val data = JSONArray(message)
                val obj = data.get(0).toString()
                val model = GsonUtils.fromJson(obj, InLiveDataModel::class.java)
                if (model.id.isNotEmpty()) {
                    // Inserting at position 0 and scrolling the NestedScrollView to the top keeps
                    // the newest message first and in view.
                    mAdapter.addData(0,InLiveDataModel(model.id, model.text, model.releaseTime, model.pictures, model.userName, model.userHeaderImage, model.createUser))
                    binding.stateLayout.showContent()
                    binding.nestScroll.scrollTo(0, 0)
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Cancels the countdown, then disconnects, detaches and unregisters the room's socket in the
     * same order as the close_socket handler.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCountdownTask?.cancel()
        WebSocketHandler.getWebSocket(liveId + baseWsUrl)?.apply {
            disConnect()
            removeListener(socketListener)
            WebSocketHandler.removeWebSocket(liveId + baseWsUrl)
        }
    }

    private fun initAppointment(model: LiveDetailModel) {
        // The status row is shown only when liveStatus equals "1".
        binding.liStatus.isVisible = model.liveStatus == "1"

        val login: Boolean = UserSaved.isLogin()
        // Example: startTime 10:00:00 and now 09:58:30 give millisUntilStart 90000, so the button
        // shows and ticks every Heartbeat.HEARTBEAT_1.second * 1000 ms; a start already passed
        // gives a value of 0 or less, which hides the button with no countdown.
        if (login && isAppointment) {
            val startTime: Long = TimeUtils.string2Millis(model.startTime)
            val nowMillis: Long = TimeUtils.getNowMills()
            val millisUntilStart: Long = startTime - nowMillis
            appointmentButton(millisUntilStart > 0)
            if (millisUntilStart > 0) {
                val second = Heartbeat.HEARTBEAT_1.second
                mCountdownTask?.cancel()
                mCountdownTask = object : CountdownTask(millisUntilStart, second * 1000) {
                    override fun onTick(day: Int, hour: Int, minute: Int, second: Int) {
                        runOnUIThread {
                            // The check guards work posted to the UI thread that may run after
                            // onDestroyView.
                            if (view != null) {
                                val time = millis2DayHourMinuteSecond(day, hour, minute, second)
                                binding.btnAppointment.text = R.string.news_before_living.toText().plus(time)
                            }
                        }
                    }

                    override fun onFinish() {
                        runOnUIThread {
                            if (view != null) {
                                // When the countdown ends, the detail is reloaded so liveStatus
                                // and the button reflect that the live has started.
                                viewModel.liveDetailInfo(liveId)
                            }
                        }
                    }
                }
                mCountdownTask?.start()
            }
        } else {
            // Not logged in or not booked: any countdown stops, and the button shows the booking
            // label and stays visible.
            mCountdownTask?.cancel()
            binding.btnAppointment.text = R.string.txt_live_appointment.toText()
            appointmentButton(true)
        }
        val data = Configuration.instance.disclaimer
        // The disclaimer link appears only for media-group rooms and only when Configuration holds
        // a disclaimer.
        if (data != null && model.isMediaGroup) {
            binding.tvResponsibility.isVisible = true
            binding.tvResponsibility.throttleClick {
                ResponsibilityDialog.build(requireContext(), data)
            }
        }
    }

    private fun appointmentButton(show: Boolean) {
        binding.btnAppointment.run {
            isVisible = show
            // A booked room draws the primary colour at 0.37 alpha, otherwise at full alpha, with
            // a 22 corner radius.
            drawableBackground(SkinTheme.colorPrimary(), if (isAppointment) 0.37F else 1F, CornersRadius(22F), 0F)
        }
    }

    companion object {

        private const val DESCRIPTION = "description"

        private const val LIVE_ID = "liveId"

        /**
         * A getter, so every access rebuilds the URL from the current GlobalConfig base URL.
         */
        private val baseWsUrl: String
            get() = GlobalConfig.instance.baseWsUrl + "api/websocket/live/anchor/"

        /**
         * Factory for the two argument keys that init reads; a null or empty description hides
         * both description views.
         */
        fun create(liveId: String, description: String?): LiveRoomFragment {
            return LiveRoomFragment().apply {
                arguments = bundleOf(
                    LIVE_ID to liveId,
                    DESCRIPTION to description
                )
            }
        }
    }
}
