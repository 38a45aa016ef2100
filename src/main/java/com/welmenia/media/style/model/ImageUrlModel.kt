/*
 * Holds an image URL plus width and height kept as strings, and passes it around by Java
 * serialization or Parcel. It also serves it to viewers as a ViewerPhoto. writeToParcel and
 * createFromParcel use the same field order: url, width, height.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.model.ViewerPhoto
import java.io.Serializable
import java.util.Objects

data class ImageUrlModel(var url: String?, var width: String?, var height: String?) : Serializable, Parcelable, ViewerPhoto {

    constructor(url: String) : this(url, "0", "0")

    /**
     * A null or empty width gives 0. Otherwise the string is parsed, so "640" gives 640, and a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    fun getWidthInt(): Int {
        return if (width.isNullOrEmpty()) {
            0
        } else {
            Integer.parseInt(width)
        }
    }

    fun getHeightInt(): Int {
        return if (height.isNullOrEmpty()) {
            0
        } else {
            Integer.parseInt(height)
        }
    }

    override fun url(): String = url ?: ""

    /**
     * The id is hashed from all three fields, so two models with equal url, width and height get
     * the same id.
     */
    override fun id(): Long = Objects.hash(url, width, height).toLong()

    override fun itemType(): Int = 1

    override fun videoCover(): String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(width)
        out.writeString(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageUrlModel> {
        override fun createFromParcel(parcel: Parcel): ImageUrlModel {
            return ImageUrlModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageUrlModel?> {
            return arrayOfNulls(size)
        }
    }
}
