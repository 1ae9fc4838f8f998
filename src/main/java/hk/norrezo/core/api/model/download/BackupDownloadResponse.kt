/*
 * Holds the result code of a backup download sync. Its Deserializer builds it from JSON through
 * the int extension.
 */
package hk.norrezo.core.api.model.download

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import java.lang.reflect.Type

data class BackupDownloadResponse(
    val resultCode: Int,
) {
    class Deserializer : JsonDeserializer<BackupDownloadResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = json.run {
            // The int call passes 99 along with the key, and the result code is kept without any
            // check.
            BackupDownloadResponse(
                resultCode = int("resultCode", 99),
            )
        }
    }
}
