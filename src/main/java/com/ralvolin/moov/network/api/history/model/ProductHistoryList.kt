/*
 * Models a response listing played products, each with its source and play date, plus a systemTime
 * string, on top of Root.
 */
package com.ralvolin.moov.network.api.history.model

import com.ralvolin.moov.network.model.Root
import java.util.Date

data class ProductHistoryList(
  val list: ArrayList<ProductHistory>,
  val systemTime: String
) : Root() {
  data class ProductHistory(
    val productId: String,
    val productType: String,
    val sourceId: String,
    val sourceType: String,
    val playDate: Date
  )
}
