/*
 * Returns the device id saved in private preferences, or the Firebase instance id if none is
 * saved, or a fixed constant string if either lookup throws.
 */
package com.ralvolin.moov.utils

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId

object DeviceId {
    fun get(context: Context): String? {
        return try {
            context.applicationContext.getSharedPreferences("DeviceInfo", Context.MODE_PRIVATE)
                    .getString("deviceId", null) ?: FirebaseInstanceId.getInstance().id
        } catch (exception: Exception) {
            exception.printStackTrace()
            "000000000000000"
        }
    }
}
