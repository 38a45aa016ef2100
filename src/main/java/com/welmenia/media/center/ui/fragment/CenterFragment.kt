package com.welmenia.media.center.ui.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFragmentMainBinding
import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.center.ui.adapter.MainListAdapter
import com.welmenia.media.center.utils.getMainList
import com.welmenia.media.center.utils.setItemVisible
import com.welmenia.media.center.utils.sortMainList
import com.welmenia.media.center.viewmodels.viewmodel.CenterViewModel
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.provider.center.startCenterAppointment
import com.welmenia.media.provider.center.startCenterBlock
import com.welmenia.media.provider.center.startCenterCollect
import com.welmenia.media.provider.center.startCenterHelp
import com.welmenia.media.provider.center.startCenterHistory
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.center.startCenterMyFocus
import com.welmenia.media.provider.center.startCenterUserFeedBack
import com.welmenia.media.provider.center.startMyComments
import com.welmenia.media.provider.center.startSetting
import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.provider.center.startMessageCenter
import com.welmenia.media.provider.platform.startCenterReport
import com.welmenia.media.provider.platform.startMyApplyReport
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator
import com.welmenia.media.utils.UserSaved

@PageTypeWhitelist
@ColumnWhitelist
class CenterFragment : BaseFragment(R.layout.center_fragment_main) {//首页的“我的”

    /**
     * Binding is cached in the root view's tag, so any access before the view exists or after it
     * is destroyed throws.
     */
    private val binding: CenterFragmentMainBinding by CenterBindingDelegate(this)

    private val viewModel: CenterViewModel by viewModels()

    /**
     * With no arguments this defaults to 1; only 2 shows the back button and switches the title
     * bar transparency on scroll.
     */
    private val returnType: Int by lazy { arguments?.getInt("center_open_type") ?: 1 } //为2时显示返回按钮

    /**
     * tintTopIcon reads this to pick the badge or plain message icon, so set it before calling
     * tintTopIcon.
     */
    private var isHavInform: Boolean = false
    private lateinit var adapter: MainListAdapter

    override fun init() {
        setSystemPadding(binding.toolbar)
        initView()
    }

    /**
     * Reloads on every resume so a login or logout made on another screen shows up here.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
        viewModel.getMinePage()
    }

    private fun initView() {
        binding.integralBtn.isVisible = GlobalConfig.getInstance().isShowIntegral()
        binding.rlMy.isVisible = GlobalConfig.getInstance().isMianYang()

        // The loading state stays until introLiveData, errorLiveData or emptyLiveData emits a
        // result.
        binding.stateLayout.onRefresh {
            updateUserInfo()
            viewModel.getMinePage()
        }.showLoading()
        // Observers must be registered here, before any load started in onResume can deliver.
        stretching()
        initMinePageInfo()
        showUser()

    }

    /**
     * 个人信息
     */
    private fun updateUserInfo() {
        // When logged out, restore the defaults locally, because the view model calls below only
        // run for a logged-in user.
        if (!UserSaved.isLogin()) {
            binding.userNameTextView.text = toText(R.string.center_login_register_hint)
            imageLoaderOf().loadCircleImage(
                binding.avatarImageView,
                R.mipmap.pic_login_avatar_def
            )
            binding.currentIntegralTv.isVisible = false
            // Clear the badge flag before retinting, or a stale unread icon would remain after
            // logout.
            isHavInform = false
            tintTopIcon(false)
        } else {
            // Results arrive through the LiveData observed in showUser.
            viewModel.getUserInfo()
            viewModel.getMessageUnreadCount()
            viewModel.updateMyIntegral()
        }
    }

    private fun showUser() {
        // The emitted value is ignored; name and avatar are read from UserSaved, so it must be
        // updated before this fires.
        viewModel.userinfoLiveData.observe(viewLifecycleOwner) {
            binding.userNameTextView.text = UserSaved.getNickName()
            binding.titleView.text = UserSaved.getNickName()
            if (UserSaved.getAvatarOrNull()
                    .isNullOrEmpty()
            ) {
                imageLoaderOf().loadCircleImage(
                    binding.avatarImageView,
                    R.mipmap.pic_login_avatar_def
                )
            } else {
                imageLoaderOf().loadCircleImage(
                    binding.avatarImageView,
                    UserSaved.getAvatar(),
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
                imageLoaderOf().loadCircleImage(
                    binding.titleBarHeader,
                    UserSaved.getAvatar(),
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
            }
        }
        viewModel.messageCountLiveData.observe(viewLifecycleOwner) {
            // Any count above zero shows the badge icon; zero or less shows the plain one.
            isHavInform = it > 0
            tintTopIcon(false)
        }
        viewModel.myIntegralLiveData.observe(viewLifecycleOwner) {
            binding.currentIntegralTv.isVisible = true
            if (GlobalConfig.getInstance().isShowIntegral() || GlobalConfig.getInstance()
                    .isMianYang()
            ) {
                // For a score of 120 this reads the score label, then "120 · IP", then the
                // attribution.
                binding.currentIntegralTv.text = toText(R.string.center_current_score) +
                        it + " · " +
                        "IP" + UserSaved.getAttribution()
            } else {
                // Without the score, a space separates "IP" from the attribution.
                binding.currentIntegralTv.text = "IP" + " " + UserSaved.getAttribution()
            }
        }
    }

    private fun initMinePageInfo() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        //初始化列表信息
        viewModel.introLiveData.observe(viewLifecycleOwner) { menuModel ->
            binding.stateLayout.showContent()
            // A new adapter is built on every emission so it carries the latest phone number used
            // by PF08.
            adapter = MainListAdapter(menuModel.phone)
            binding.recycleView.adapter = adapter
            menuModel.setItemVisible(binding.appointment, "PF01")//预约
            menuModel.setItemVisible(binding.favorites, "PF02")//收藏
            menuModel.setItemVisible(binding.comment, "PF03")//我的评论
            menuModel.setItemVisible(binding.history, "PF04")//观看历史
            //更多
            adapter.setList(menuModel.personalFunctionList.getMainList().sortMainList())
            // Must run after the adapter is assigned, since clickItem uses the lateinit adapter;
            // listeners are rebound on every emission.
            clickItem()

        }
    }

    private fun clickItem() {
        // When already logged in, tapping the header does nothing.
        binding.loginRoot.throttleClick {
            if (!UserSaved.isLogin()) {
                withLogin(requireActivity())
            }
        }
        //预约 点击事件
        binding.appointment.throttleClick {
            // A missing or non-PersonalModel tag gives null, and the jump then passes null title
            // and id.
            val item = it.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterAppointment(AppointmentJump(item))
            }
        }
        //收藏 点击事件
        binding.favorites.throttleClick {
            val item = it.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterCollect(CollectJump(item))
            }
        }
        //我的评论 点击事件
        binding.comment.throttleClick {
            val item = it.tag as? PersonalModel
            withLogin(requireActivity()) {
                startMyComments(MyCommentsJump(item))
            }
        }
        //观看历史 点击事件
        binding.history.throttleClick {
            val item = it.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterHistory(HistoryJump(item))
            }

        }
        //列表其他文本菜单点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // PF07 and any unlisted code do nothing; PF09 and PF10 open without a login check.
            when (item.code) {
                "PF05" -> {//我的报料
                    withLogin(requireActivity()
                    ) {
                        startMyApplyReport {
                            withString("jumpTitle", item.name)
                            withString("jumpId", item.id)
                        }
                    }
                }

                "PF06" -> {//邀请码
                    withLogin(requireActivity()) {
                        startCenterInvitationCode {
                            withString("jumpTitle", item.name)
                            withString("jumpId", item.id)
                        }
                    }
                }

                "PF07" -> {

                }

                "PF08" -> {//客服热线
                    // With no phone number the item does nothing, including tracking.
                    if (!adapter.phone.isNullOrEmpty()) {
                        DialogManager.showBottomDialog(
                            requireActivity(),
                            arrayOf(adapter.phone ?: "")
                        ) { text: String, _: Int ->
                            if (RegexUtils.isTel(text)
                                || RegexUtils.isMobileSimple(text)
                            ) {
                                PhoneUtils.dial(
                                    text
                                )
                            }
                        }
                        // Both visits are recorded when the dialog opens, whether or not a number
                        // is dialled.
                        TrackerManager.getInstance()
                            .trackerPageVisitEvent(item.id, item.name)
                        Tracker2Manager.getInstance()
                            .trackerPageVisitEvent(item.id, item.name, 0)
                    }
                }

                "PF09" -> {//帮助与反馈
                    startCenterHelp {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }

                "PF10" -> { //用户反馈
                    startCenterUserFeedBack {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }

                "PF11" -> {//黑名单
                    withLogin(requireActivity()) {
                        startCenterBlock {
                            withString("jumpTitle", item.name)
                            withString("jumpId", item.id)
                        }
                    }
                }

                "PF12" -> {//我的关注
                    withLogin(requireActivity()) {
                        startCenterMyFocus {
                            withString("jumpTitle", item.name)
                            withString("jumpId", item.id)
                        }
                    }
                }
            }
        }
    }

    private fun stretching() {
        binding.ivHeader.let {
            SkinTheme.setCenterTopBackground(it)
        }
        binding.userNameTextView.setTextColor(SkinTheme.centerFontColor())
        binding.currentIntegralTv.setTextColor(SkinTheme.centerFontColor())
        binding.integralBtn.setTextColor(SkinTheme.centerFontColor())
        tintTopIcon(false)
        RefreshLayoutMediator(
            binding.refreshLayout,
            binding.scrollView,
            binding.ivHeader,
            binding.toolbar,
            binding.titleRoot,
            ContextCompat.getColor(requireContext(), R.color.white)
        ).stretching {
            // A true flag keeps the light icons; false switches to the dark set and, when
            // returnType is 2, passes true to the title bar call.
            if (it) {
                if (returnType == 2) {
                    showTitleBarTransparentCompat(null)
                }
                tintTopIcon(false)
            } else {
                if (returnType == 2) {
                    showTitleBarTransparentCompat(null, true)
                }
                tintTopIcon(true)
            }
        }
        // Start with the title hidden and the toolbar clear so the header image shows through.
        binding.titleRoot.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)

        binding.settings.throttleClick {
            startSetting { }
        }
        // Shown only in debug builds; the click checks again before opening the local sample page.
        binding.adbBtn.isVisible = AppUtils.isAppDebug()
        binding.adbBtn.throttleClick {
            if (AppUtils.isAppDebug()) {
                startX5Container(
                    "file:///android_asset/webpage/sample.html"
                )
            }
        }
        binding.ivBack.isVisible = returnType == 2
        binding.ivBack.throttleClick {
            requireActivity().onBackPressed()
        }
        //消息中心
        binding.inform.throttleClick {
            withLogin(requireActivity()) {
                startMessageCenter(MessageCenterJump)
            }
        }

        //积分商城
        binding.integralBtn.throttleClick {
            withLogin(requireActivity()) {
                startMallMain(IntegralMallJump)
            }
        }
        //商城
        binding.ivMall.throttleClick {
            withLogin(requireActivity()) {
                startMallMain(MallJump)
            }
        }
        //我的报料
        binding.ivNews.throttleClick {
            startCenterReport()
        }

    }

    /**
     * isDark forces the black icons; otherwise background mode 2 gives white icons and any other
     * mode black ones.
     */
    private fun tintTopIcon(isDark: Boolean) {
        if (isDark) {
            binding.settings.setImageResource(R.mipmap.icon_mine_site_black)
            binding.inform.setImageResource(if (isHavInform) R.mipmap.icon_mine_inform_black_have else R.mipmap.icon_mine_inform_black_no)
            binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
            binding.adbBtn.imageTintListCompat(toColorInt(R.color.color_line_black))
        } else {
            if (SkinTheme.centerBackgroundMode() == 2) {
                binding.settings.setImageResource(R.mipmap.icon_mine_site)
                binding.inform.setImageResource(if (isHavInform) R.mipmap.icon_mine_inform_have else R.mipmap.icon_mine_inform_no)
                binding.ivBack.setImageResource(R.mipmap.icon_com_return_white_24)
                binding.adbBtn.imageTintListCompat(toColorInt(R.color.white))
            } else {
                binding.settings.setImageResource(R.mipmap.icon_mine_site_black)
                binding.inform.setImageResource(if (isHavInform) R.mipmap.icon_mine_inform_black_have else R.mipmap.icon_mine_inform_black_no)
                binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
                binding.adbBtn.imageTintListCompat(toColorInt(R.color.color_line_black))
            }
        }
    }

}
