/*
 * Converts a landing API section into a ContentGroupVM. It replaces null strings with empty ones,
 * maps the display type to a view type and appends one row per module.
 */
@file:JvmName("ContentGroupVMKt")

package com.ralvolin.moov.fragment.landing

import com.ralvolin.moov.network.api.profile.model.Landing

fun Landing.Data.toContentGroupVM() = ContentGroupVM(
    displayType = displayType ?: "",
    title = title ?: "",
    subtitle = subtitle ?: "",
    image = background ?: ""
).apply {

    viewType = when (displayType) {
        "banner" -> 100
        "list" -> 101
        "grid" -> 102
        "block" -> 103
        else -> -1
    }
    // Missing reference fields become NOT_SET, which is non-empty, so isShowMore is then true.
    refType = this@toContentGroupVM.refType ?: "NOT_SET"
    refValue = this@toContentGroupVM.refValue ?: "NOT_SET"

    addModule(modules)
}
