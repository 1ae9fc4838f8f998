/*
 * Holds an entry's identifier, which Gson reads from the JSON "id" member.
 */
package com.sytavio.shazamkit.internal.catalog.custom.model

import com.google.gson.annotations.SerializedName

internal data class Id(@SerializedName("id") val id: String)
