/*
 * Converts history data between forms. A list of entities becomes the JSON body to send, server
 * entries become ProductHistory rows, and a play becomes a ProfileHistory row.
 */
@file:JvmName("ProductHistoryKt")

package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import com.ralvolin.moov.network.api.history.model.ProductHistoryList
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONObject

fun List<ProductHistory>.toJsonObject(): JSONObject {
    val list = JSONArray()
    this.forEach {
        list.put(JSONObject().apply {
            put("productType", it.product.type)
            put("productId", it.product.id)
            put("sourceType", it.profile.type)
            put("sourceId", it.profile.id)
            // Uses the default locale and time zone, and writes milliseconds and a numeric offset
            // such as +0800.
            put("playDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(it.playDate))
        })
    }
    return JSONObject().apply {
        put("current", true)
        put("forceUpload", false)
        put("list", list)
    }
}

fun ProductHistoryList.ProductHistory.convert(sync: Boolean): ProductHistory {
    // sync true maps to STATUS_SYNC (1), and false maps to STATUS_PENDING (0).
    val status = if (sync) ProductHistory.STATUS_SYNC else ProductHistory.STATUS_PENDING
    return ProductHistory(
            product = Key(productType, productId),
            profile = Key(sourceType, sourceId),
            playDate = playDate,
            status = status
    )
}

fun ProductHistory.toProfileHistory(): ProfileHistory {
    return ProfileHistory(profile, playDate)
}
