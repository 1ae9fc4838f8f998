/*
 * Holds a plain display entry made of five non-null strings: type, id, title, subtitle and image.
 */
package com.ralvolin.moov.network.model

data class Item(
    val type: String,
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String,
) {
}
