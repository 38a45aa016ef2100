/*
 * Runs the daily sign-in screen: it shows today's date and a calendar of the current month with
 * signed days marked, plus the total days, the current streak and the score. onCreate styles the
 * views, calls viewModel.initialize(), then observes two LiveData streams: signInLiveData reports
 * a sign-in (toast, bus event, points) and signInData delivers the signed day numbers. From those
 * days the observer builds the scheme map for the calendar and counts the streak backward from
 * today, so the fields map and consecutiveDays are filled there and read by the delayed text
 * update.
 */
package com.welmenia.media.mall.ui.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.calendar.Calendar
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toast
import com.welmenia.media.mall.EVENT_SIGN_IN_SUCCESS
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivitySigninBinding
import com.welmenia.media.mall.viewmodels.SignInViewModel
import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class SignInActivity : BaseActivity(R.layout.mall_activity_signin) {

    /**
     * Resolved lazily from the first child of the content frame, so it only works once the layout
     * is in place; touching it before that throws IllegalStateException.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        MallActivitySigninBinding.bind(contentView)
    }
    private val viewModel by viewModels<SignInViewModel>()

    /**
     * Keyed by each Calendar's toString(); stays null until signInData first arrives with at least
     * one day.
     */
    private var map: Map<String, Calendar>? = null
    /**
     * Only ever incremented, by caculateDays.
     */
    private var consecutiveDays = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarTransparentCompat(binding.titleBar)

        stretching()

        binding.ivHeader.imageTintList = ColorStateList.valueOf(SkinTheme.colorPrimary())

        binding.signInDate.setTypeface(binding.signInDate.typeface, Typeface.BOLD)
        // Formats the current time with the pattern from the sign_date_format string and
        // Locale.CHINA.
        binding.signInDate.text =
            TimeUtils.getNowString(SimpleDateFormat(
                getString(R.string.sign_date_format),
                Locale.CHINA))

        binding.signInCalendar.setOnlyCurrentMode()
        binding.signInCalendar.setSelectedColor(SkinTheme.colorPrimary(), R.color.white.toColorInt(), R.color.white.toColorInt())
        binding.signInCalendar.setSchemeColor(SkinTheme.colorPrimary(), SkinTheme.colorPrimary(), SkinTheme.colorPrimary())

        binding.tvSigninMall.drawableBackground(Color.WHITE)
        binding.tvSigninMall.setTextColor(SkinTheme.colorPrimary())
        binding.tvSigninMall.throttleClick {
            startMallMain {
                withInt("contentType", 1000)
            }
        }

        viewModel.initialize()

        // Each sign-in result shows its message, posts true on EVENT_SIGN_IN_SUCCESS for other
        // listeners, and records the sign-in points.
        viewModel.signInLiveData.observe(this) {
            toast(it)
            LiveEventBus.get(EVENT_SIGN_IN_SUCCESS, Boolean::class.java).post(true)
            IntegralManager.addIntegralSign(this) {}
        }

        viewModel.signInData.observe(this){
            // The sorted set drops duplicates and orders the days, e.g. [3,1,3,2] becomes [1,2,3];
            // it is turned back into a mutable list because caculateDays removes entries from it.
            val signDays = it.signDays
                .toSortedSet()
                .toMutableList()

            if (signDays.isNotEmpty()) {

                // A copy is passed, so the scheme map keeps every day even after caculateDays
                // empties matches from signDays.
                map = initScheme(signDays.toList())

                map?.run(binding.signInCalendar::setSchemeDate)

                binding.signScore.text = getString(R.string.txt_rules_score, it.number)

                // Counts the streak ending today, e.g. today 5 with days [2,3,4,5] gives 4,
                // [2,3,5] gives 1, and 0 if today is not signed.
                caculateDays(
                    signDays,
                    binding.signInCalendar.curDay
                )

                // The total is the number of distinct marked days, so two entries for the same day
                // count once.
                runOnUIThread(600) {
                    @SuppressLint("SetTextI18n")
                    binding.tvSigninDay.text = "${map?.size ?: 0}天"
                    binding.signInDays.text = consecutiveDays.toString()
                }
            }
        }

        binding.tvRuleTile.setTypeface(binding.tvRuleTile.typeface, Typeface.BOLD)
    }

    /**
     * Recursive: each hit adds one, removes that day and checks the previous day, stopping at the
     * first gap; recursion depth equals the streak length.
     */
    private fun caculateDays(list: MutableList<Int>, day: Int){
        if (hasIt(list, day)){
            consecutiveDays++
            list.remove(day)
            caculateDays(list, day - 1)
        }
    }

    /**
     * Linear membership test that returns on the first match.
     */
    private fun hasIt(list: List<Int>, day: Int): Boolean {
        list.forEach {
            if (day == it) return true
        }

        return false
    }

    /**
     * Every day is placed in the calendar's current year and month; returns null for an empty
     * list.
     */
    private fun initScheme(s: List<Int>): Map<String, Calendar>? {
        if (s.isEmpty()) return null

        val year = binding.signInCalendar.curYear
        val month = binding.signInCalendar.curMonth

        val hashMap = HashMap<String, Calendar>()
        s.forEach {
            // Marks use the theme's primary color and empty scheme text.
            getSchemeCalendar(year,month,it,SkinTheme.colorPrimary(),"").run {
                hashMap[toString()] = this
            }
        }
        return hashMap
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * The mediator links pull-to-refresh, scrolling and the header; its callback gets whether the
     * title bar should look transparent and switches to white icon and title or to dark ones.
     */
    private fun stretching(){
        RefreshLayoutMediator(
            binding.refreshLayout,
            binding.scrollView,
            binding.ivHeader,
            binding.titleBar,
            null,
            R.color.white.toColorInt())
            .stretching { transparent ->
                if (transparent) {
                    binding.titleBar.setLeftIcon(R.mipmap.icon_com_return_white_24)
                    binding.titleBar.setTitleColor(R.color.white.toColorInt())
                    showTitleBarTransparentCompat(binding.titleBar)
                } else {
                    binding.titleBar.setLeftIcon(R.mipmap.icon_com_return_back_24)
                    binding.titleBar.setTitleColor(R.color.app_main_text_color_90.toColorInt())
                    showTitleBarTransparentCompat(binding.titleBar, true)
                }
            }

        // The title bar starts clear over the header image.
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
    }
}
