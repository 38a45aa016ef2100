/*
 * Extension helpers that filter, sort and reveal personal-function entries, matched by their code
 * strings and by an active status of 1.
 */
package com.welmenia.media.center.utils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.utils.UserSaved

fun List<PersonalModel>.getMainList(): List<PersonalModel> {
    // When live is open, PF07 stays in the list; otherwise it is dropped along with PF01 to PF04.
    return if (UserSaved.isOpenLive()) {
        filterNot { it.code == "PF01" || it.code == "PF02" || it.code == "PF03" || it.code == "PF04" }
    } else {
        filterNot { it.code == "PF01" || it.code == "PF02" || it.code == "PF03" || it.code == "PF04" || it.code == "PF07" }
    }
}

fun CenterModel.setItemVisible(view: AppCompatTextView, code: String) {
    // Only an active match shows the view and stores the matched model in its tag.
    personalFunctionList.find { it.code == code && it.status == 1 }?.let {
        view.visibility = View.VISIBLE
        view.tag = it
    }
}


fun List<PersonalModel>.sortMainList(): List<PersonalModel> {
    val tmpList = filter { it.status == 1 }
    return tmpList.sortedBy { o2 ->
        val num1 = if (o2.code == "PF12") 0 else o2.code.substring(2).toInt()
        num1
    }
}
