/*
 * Base Gson envelope for server responses, holding the result code, message, checksum and server
 * time. isCache and json carry no serialization annotations and are set outside the parsed fields.
 */
package com.ralvolin.moov.base.model

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Root {

    @SerializedName("ResultCode")
    @Expose
    var resultCode: String? = null

    @SerializedName("ResultMessage")
    @Expose
    var resultMessage: String? = null

    @SerializedName("ResultMessageUrl")
    @Expose
    var resultMessageUrl: String? = null

    @SerializedName("Checksum")
    @Expose
    var checksum: String? = null

    @SerializedName("ServerTime")
    @Expose
    var serverTime: Long? = null

    var isCache: Boolean = false

    var json: String? = null


    /**
     * Succeeds only when resultCode is exactly "0". A null, empty or any other code fails.
     */
    open fun isSuccess(): Boolean {
        return !TextUtils.isEmpty(resultCode) && resultCode == "0"
    }

    /**
     * 判斷 checksum 是否相同
     */
    fun isSame(root: Root?): Boolean {
        // A null or empty checksum on either side never matches, even when both checksums are
        // empty.
        return root != null && !TextUtils.isEmpty(checksum) && !TextUtils.isEmpty(root.checksum) && checksum == root.checksum
    }

}
