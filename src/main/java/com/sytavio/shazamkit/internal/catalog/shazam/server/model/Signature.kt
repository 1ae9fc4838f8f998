/*
 * Holds a signature's uri, which Gson reads from the JSON key uri.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

import com.google.gson.annotations.SerializedName

internal data class Signature(@SerializedName("uri") val uri: String?)
