package com.welmenia.media.network.body

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * json类型的请求体
 */
@Suppress("unused")
class JsonBody(names: List<String>,
               values: List<*>) : RequestBody() {
    /**
     * Parallel lists: names[i] and values[i] form one member, and the builder keeps them the same
     * length.
     */
    private val names: List<String>
    private val values: List<*>

    fun size(): Int {
        return names.size
    }

    fun name(index: Int): String {
        return names[index]
    }

    fun value(index: Int): Any? {
        return values[index]
    }

    override fun contentType(): MediaType? {
        return JSON_TYPE
    }

    /**
     * The whole body is serialized into a scratch buffer just to count it, so each request encodes
     * the JSON twice.
     */
    override fun contentLength(): Long {
        return try {
            // -1 tells OkHttp the length is unknown.
            writeOrCountBytes(null, true)
        } catch (e: JSONException) {
            e.printStackTrace()
            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        try {
            writeOrCountBytes(sink, false)
        } catch (e: JSONException) {
            throw IOException(e)
        }
    }

    /**
     * Either writes this request to `sink` or measures its content length. We have one method
     * do double-duty to make sure the counting in `contentLength()` and the output in
     * `writeTo(sink)` stay in sync.
     *
     * @param countBytes If true, the bytes written to `sink` will be counted and returned.
     * Otherwise 0 is returned.
     */
    @Throws(JSONException::class)
    private fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount: Long = 0
        val s: Buffer
        if (countBytes) {
            s = Buffer()
        } else {
            // Real writes go straight into the sink's buffer with no copy.
            s = sink!!.buffer
        }
        val jsonObject = JSONObject()
        for (i in 0 until names.size) {
            val value = values[i]
            // Collections become JSON arrays; under org.json a null value removes the key, and a
            // repeated name keeps its last value.
            if (value is Collection<*>) {
                jsonObject.put(names[i], JSONArray(value))
            } else {
                jsonObject.put(names[i], value)
            }
        }
        val jsonStr = jsonObject.toString()
        s.writeUtf8(jsonStr)
        if (countBytes) {
            // The count is in UTF-8 bytes, for example {"a":"é"} is 9 characters but 10 bytes.
            byteCount = s.size
            s.clear()
        }
        return byteCount
    }

    /**
     * Builds instances of [JsonBody].
     */
    class Builder {
        private val names: MutableList<String> = ArrayList()
        private val values: MutableList<Any?> = ArrayList()

        /**
         * Adds a member.
         *
         * @param name Json node's name
         * @param value Json node's value
         * @return A reference to this object.
         */
        fun add(name: String, value: Any?): Builder {
            names.add(name)
            values.add(value)
            return this
        }

        fun build(): JsonBody {
            // The builder's lists are passed on without a copy, so add() after build() also
            // changes the built body.
            return JsonBody(names, values)
        }
    }

    init {
        this.names = names
        this.values = values
    }

    companion object {
        private val JSON_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
