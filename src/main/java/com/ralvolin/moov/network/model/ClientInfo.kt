/*
 * Holds device and app details, percent-encoding them with UTF-8 in the init block and deriving
 * deviceName from manufacturer and model; model itself is kept as given.
 */
package com.ralvolin.moov.network.model

import java.net.URLEncoder

class ClientInfo(
    var deviceId: String,
    var deviceType: String,
    var appVersion: String,
    var deviceBrand: String,
    var modelNo: String,
    var os: String,
    var osVersion: String,
    var model: String,
    manufacturer: String
) {

    var deviceName: String

    override fun toString(): String {
        return "$deviceId, $deviceType, $appVersion, $deviceBrand, $modelNo, $os, $osVersion"
    }

    init {
        // Device name is the model prefixed with the manufacturer unless it already starts with it
        val fullModel =
            if (!model.startsWith(manufacturer)) "$manufacturer $model" else model
        try {
            deviceId = URLEncoder.encode(deviceId, "UTF-8")
            deviceType = URLEncoder.encode(deviceType, "UTF-8")
            appVersion = URLEncoder.encode(appVersion, "UTF-8")
            deviceBrand = URLEncoder.encode(deviceBrand, "UTF-8")
            modelNo = URLEncoder.encode(modelNo, "UTF-8")
            os = URLEncoder.encode(os, "UTF-8")
            osVersion = URLEncoder.encode(osVersion, "UTF-8")
            deviceName = URLEncoder.encode(fullModel, "UTF-8")
        } catch (e: Exception) {
            // On failure, fields encoded before the error keep that form, later ones stay raw, and
            // deviceName gets the unencoded full model.
            deviceName = fullModel
            e.printStackTrace()
        }
    }
}
