package com.ralvolin.moov.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for one image; both fields stay null when absent from the JSON.
 */
class Image {

    /**
     * The JSON keys are capitalised, so these names must keep their case.
     */
    @SerializedName("Path")
    @Expose
    var path: String? = null

    @SerializedName("Size")
    @Expose
    var size: String? = null

}
