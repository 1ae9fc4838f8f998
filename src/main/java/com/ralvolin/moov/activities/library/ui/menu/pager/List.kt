/*
 * Holds one category entry: its key, display text and image.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

import hk.norrezo.core.model.Key

data class List(
    val key: Key,
    val text: String,
    val image: String,
)
