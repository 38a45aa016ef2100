/*
 * Route callback that puts a collected item's name and id into navigation extras.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.therouter.router.Navigator

//收藏
internal class CollectJump(private val item: PersonalModel?) : Function1<Navigator, Unit> {

    override fun invoke(navigator: Navigator) {
        // A null item leaves both values null.
        navigator.withString("jumpTitle", item?.name)
        navigator.withString("jumpId", item?.id)
    }
}
