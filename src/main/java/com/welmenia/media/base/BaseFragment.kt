package com.welmenia.media.base

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.callback.OnFragmentVisibleListener
import com.welmenia.media.internal.AppFragment
import com.therouter.TheRouter

/**
 * @Description Fragment基类
 */
abstract class BaseFragment : AppFragment, FragmentUtils.OnBackClickListener {

    constructor()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    //Fragment显示隐藏监听回调 onResume==true、onPause==false
    var mOnVisibleChangedListener: OnFragmentVisibleListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before init(), so routed fields are already filled when subclasses set up
        // their views.
        TheRouter.inject(this)
        init()
    }

    protected abstract fun init()

    override fun onResume() {
        super.onResume()
        // The listener hears true on every resume and false on every pause, so it sees each
        // visibility change.
        if (mOnVisibleChangedListener != null && isResumed) {
            mOnVisibleChangedListener?.onVisibleChanged(this, true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mOnVisibleChangedListener != null) {
            mOnVisibleChangedListener?.onVisibleChanged(this, false)
        }
    }

    /**
     * 处理返回
     *
     * @return
     */
    override fun onBackClick(): Boolean {
        // Returning true lets the back press through to the activity; subclasses that use the press
        // themselves (a web view's history, leaving full screen) return false.
        return true
    }
}
