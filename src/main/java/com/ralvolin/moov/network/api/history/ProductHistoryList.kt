/*
 * Holds the parsed product history, with entries in the order the reply lists them, plus the
 * server's systemTime string; resultCode is carried by Root.
 */
package com.ralvolin.moov.network.api.history

import com.ralvolin.moov.network.model.Root
import java.util.Date

data class ProductHistoryList(
    val list: ArrayList<ProductHistory>,
    val systemTime: String,
) : Root() {
    data class ProductHistory(
        val productId: String,
        val productType: String,
        val sourceId: String,
        val sourceType: String,
        val playDate: Date,
    )
}
