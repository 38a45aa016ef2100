package com.welmenia.media.base

import com.welmenia.media.callback.IListContainer
import com.welmenia.media.callback.IListController

/**
 * 列表Fragment基类：可见时把自己交给宿主（[IListContainer]）作为列表控制器，供宿主回到顶部/刷新
 */
abstract class BaseListControllerFragment : BaseLazyFragment, IListController {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onResume() {
        super.onResume()
        (activity as? IListContainer)?.controller = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? IListContainer)?.let {
            if (it.controller === this) it.controller = null
        }
    }
}
