/*
 * Conversions from play history rows: a list becomes a JSON payload, and one row becomes a
 * ProfileHistory that keeps only its profile and play date.
 */
@file:JvmName("ProductHistoryKt")

package hk.norrezo.database.model

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("SimpleDateFormat")
fun List<ProductHistory>.toJsonObject(): JSONObject {
    val list = map { item ->
        JSONObject().apply {
            put("productType", item.product.type)
            put("productId", item.product.id)
            put("sourceType", item.profile.type)
            put("sourceId", item.profile.id)
            // Millisecond timestamp ending in a numeric zone offset such as +0800.
            put("playDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(item.playDate))
        }
    }
    // An empty list still yields both flags with an empty array.
    return JSONObject().apply {
        put("current", true)
        put("forceUpload", false)
        put("list", JSONArray(list))
    }
}

fun ProductHistory.toProfileHistory(): ProfileHistory = ProfileHistory(
    profile = this.profile,
    playDate = this.playDate,
)
