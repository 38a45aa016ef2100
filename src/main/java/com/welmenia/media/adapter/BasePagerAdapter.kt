package com.welmenia.media.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

/**
 * ViewPager 适配器：每页由 [layoutId] 生成，[convert] 绑定该页数据
 */
abstract class BasePagerAdapter<T>(
    private val data: List<T>?,
    @LayoutRes private val layoutId: Int
) : PagerAdapter() {

    abstract fun convert(pagerView: View, item: T?, position: Int)

    override fun getCount(): Int = data?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        convert(view, data?.getOrNull(position), position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
