/*
 * Carries the resultCode of a backup response. Its Gson deserializer reads only that field and
 * ignores anything else in the response.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import java.lang.reflect.Type

data class BackupDownloadResult(val resultCode: Int) {
    public class Deserializer : JsonDeserializer<BackupDownloadResult> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BackupDownloadResult {
            // The nullable json goes straight to int_, with 99 passed as the default value.
            return BackupDownloadResult(json.int_("resultCode", 99))
        }
    }
}
