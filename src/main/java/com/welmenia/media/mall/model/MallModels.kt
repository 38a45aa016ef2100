package com.welmenia.media.mall.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A page of a list: {records, current, pages}; more pages while current < pages.
 */
data class PagedModel<T>(
    val records: List<T> = emptyList(),
    val current: Int = 1,
    val pages: Int = 1,
)

/** The model of a paged request: the user whose records are asked for. */
data class UserIdModel(val userId: String)

/** A goods of the points mall (list row and detail). */
@Parcelize
data class GoodsModel(
    val id: String? = null,
    val name: String? = null,
    val intro: String? = null,
    val coverUrl: String? = null,
    val productImageList: List<String> = emptyList(),
    val integralAmount: Int = 0,
    val productType: String? = null,
    val stock: Int = 0,
) : Parcelable

/** A receiving address; isDefault is "1" for the default address. */
@Parcelize
data class AddressBean(
    val id: String = "",
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val receiverProvince: String? = null,
    val receiverCity: String? = null,
    val receiverRegion: String? = null,
    val receiverAddress: String? = null,
    val isDefault: String? = null,
) : Parcelable {
    val isDefaultAddress: Boolean get() = isDefault == "1"
}

/** An exchange order; status "1" to ship, "2" done, "3" cancelled, "4" terminated. */
data class OrderDetailBean(
    val id: String? = null,
    val no: String? = null,
    val status: String? = null,
    val productName: String? = null,
    val productCover: String? = null,
    val productType: String? = null,
    val count: Int = 0,
    val integralAmount: Int = 0,
    val integralTotalPrice: Int = 0,
    val orderCreateTime: String? = null,
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val receiverAddress: String? = null,
    val expressNo: String? = null,
)

/** The answer to an exchange. */
data class PayResultModel(
    val integralTotalPrice: String? = null,
    @SerializedName("isSuccess") val success: Boolean = false,
) {
    val isSuccess: Boolean get() = success
}

/** A line of the points record; dataSource is the kind (see getIntegralSource). */
data class IntegralRecordBean(
    val dataSource: Int = 0,
    val integralValue: Int = 0,
    val updateTime: String? = null,
)

/** An earn-points task: its rule type (1..7), points per time and the daily count cap. */
data class EarnIntegralModel(
    val ruleType: Int = 0,
    val name: String? = null,
    val integralCount: String? = null,
    val upperBound: Int = 0,
)

/** The earn-points page: whether the user signed in today, and the tasks. */
data class IntegralModel(
    val hasSignIn: Boolean = false,
    val rules: List<EarnIntegralModel>? = null,
)

/** The sign-ins of this month: the days signed and the points they gave. */
data class SignBean(
    val signDays: List<Int> = emptyList(),
    val number: Int = 0,
)
