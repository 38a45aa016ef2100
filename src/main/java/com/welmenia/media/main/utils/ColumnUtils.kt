/*
 * Reads the bottom tab list that is stored as JSON in tenant preferences and parses it into
 * BottomTabModel objects, returning an empty list when nothing is stored.
 */
package com.welmenia.media.main.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.BottomTabModel

object ColumnUtils {
    fun getColumns(): ArrayList<BottomTabModel> {
        val columns: ArrayList<BottomTabModel> = MMKVTenantOwner.preferences_bottom.let {
            if (it.isNullOrEmpty()) {
                arrayListOf()
            } else {
                // The parameterized type tells Gson the element class; a raw ArrayList would
                // deserialize the elements as maps instead of BottomTabModel.
                GsonUtils.fromJson<ArrayList<BottomTabModel>>(
                    it,
                    TypeToken.getParameterized(ArrayList::class.java, BottomTabModel::class.java).type
                )
            }
        }
        return columns
    }
}
