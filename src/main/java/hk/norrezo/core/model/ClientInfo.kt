/*
 * Describes the running Android device and app version, built from android.os.Build values by
 * create. Most fields are URL-encoded as UTF-8. model and manufacturer stay raw, so deviceName can
 * join and encode them itself. toString gives a comma-separated summary.
 */
package hk.norrezo.core.model

import android.os.Build
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

data class ClientInfo(
    val deviceType: String,
    val version: String,
    val displayVersion: String,
    val deviceBrand: String,
    val modelNo: String,
    val os: String,
    val osVersion: String,
    val model: String,
    val manufacturer: String,
) {
    companion object {
        /**
         * Build values are read at call time; displayVersion is stored unencoded as given.
         */
        fun create(version: String, displayVersion: String): ClientInfo = ClientInfo(
            deviceType = "Android",
            version = URLEncoder.encode(
                version,
                StandardCharsets.UTF_8.name()
            ),
            displayVersion = displayVersion,
            deviceBrand = URLEncoder.encode(
                Build.BRAND,
                StandardCharsets.UTF_8.name()
            ),
            modelNo = URLEncoder.encode(
                Build.MODEL,
                StandardCharsets.UTF_8.name()
            ),
            os = "Android",
            osVersion = URLEncoder.encode(
                Build.VERSION.RELEASE,
                StandardCharsets.UTF_8.name()
            ),
            model = Build.MODEL,
            manufacturer = Build.MANUFACTURER,
        )
    }

    val deviceName: String
        get() {
            // This avoids repeating the brand: manufacturer "Acme" with model "Acme 5" stays "Acme
            // 5", while model "5" becomes "Acme 5".
            val name = if (model.contains(manufacturer)) {
                model
            } else {
                "$manufacturer $model"
            }

            return URLEncoder.encode(
                name,
                StandardCharsets.UTF_8.name()
            )
        }

    /**
     * Leaves out model, manufacturer and deviceName.
     */
    override fun toString(): String {
        return "$deviceType, $version, $displayVersion, $deviceBrand, $modelNo, $os, $osVersion"
    }
}
