package com.welmenia.media.base

/**
 * 懒加载Fragment基类：[init] 在视图创建后执行，[lazyInit] 在视图创建后第一次可见（onResume）时执行一次
 */
abstract class BaseLazyFragment : BaseFragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Reset with the view, so a recreated view is lazily initialised again.
     */
    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded && view != null) {
            isLoaded = true
            lazyInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    /**
     * 第一次可见时加载
     */
    open fun lazyInit() {}
}
