/*
 * Holds a result code, the raw reply JSON and the parsed content.
 */
package com.ralvolin.moov.network.api.player

import com.ralvolin.moov.network.model.Content

data class ProductDetail(
    val resultCode: Int,
    val json: String,
    val content: Content
)
