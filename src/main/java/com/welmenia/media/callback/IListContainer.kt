/*
 * Lets a host expose its currently visible list controller, or null.
 */
package com.welmenia.media.callback

/**
 * 持有当前可见列表控制器的宿主
 */
interface IListContainer {
    var controller: IListController?
}
