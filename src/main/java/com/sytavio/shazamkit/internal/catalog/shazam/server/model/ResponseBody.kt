/*
 * Top-level response holding nullable results and resources, each read by Gson from its JSON key.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class ResponseBody(
    @SerializedName("results")
    val results: Results?,
    @SerializedName("resources")
    val resources: Resources?
)
