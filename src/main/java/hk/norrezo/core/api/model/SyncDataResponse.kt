/*
 * Turns a sync response JSON into a SyncDataResponse through a Gson deserializer. resultCode is
 * read from the root, and everything else comes from the first element of the "dataObject" array.
 * That element's refType decides which Data variant each entry of its "delete" and "update" arrays
 * becomes. A missing dataObject or refType, or a bad lastSyncDate, throws out of deserialize,
 * while a bad single entry is only dropped.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.util.Date

data class SyncDataResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
    val type: String,
    val delete: List<Data>,
    val update: List<Data>,
) {
    interface Data {
        val id: String

        data class Product(override val id: String) : Data
        data class Profile(val lastSyncDate: String, override val id: String, val name: String) : Data
        data class UserPlaylist(
            override val id: String,
            val lastSyncDate: String,
            val shareId: String,
            val shared: Boolean,
            val blocked: Boolean,
            val name: String,
            val description: String?,
            val image: String?
        ) : Data
    }

    class Deserializer : JsonDeserializer<SyncDataResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SyncDataResponse {
            requireNotNull(json)
            // An empty dataObject array makes firstOrNull return null and the !! throw, so there
            // is no empty-result case.
            val dataObject = json.asJsonObject["dataObject"].asJsonArray.firstOrNull()!!
            // One refType governs both lists, so delete and update always hold the same Data
            // variant.
            val refType = dataObject.string("refType")!!
            val resultCode = json.int("resultCode", 99)
            // formatDate returns null for text not in yyyyMMddHHmmss form, and the !! then fails
            // the whole response.
            val lastSyncDate = dataObject.string("lastSyncDate")!!.formatDate()!!
            val delete = dataObject.data("delete", refType)
            val update = dataObject.data("update", refType)
            return SyncDataResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
                type = refType,
                delete = delete,
                update = update
            )
        }

        // Entries that fail to parse or have an unknown type are skipped.
        private fun JsonElement.data(key: String, type: String): List<Data> {
            // For example, with refType "UPL" and three entries of which one lacks "name", the !!
            // throws inside the try and the list has two entries.
            return asJsonObject[key].asJsonArray.mapNotNull {
                try {
                    // "shared" and "blocked" are true only for the exact string "Y". A missing
                    // shareId becomes an empty string, while desc and playListImage may stay null.
                    when (type) {
                        "UPL" -> Data.UserPlaylist(
                            id = it.string("refId")!!,
                            lastSyncDate = it.string("lastSyncDate")!!,
                            shared = it.string("shared") == "Y",
                            shareId = it.string("shareId") ?: "",
                            blocked = it.string("blocked") == "Y",
                            name = it.string("name")!!,
                            description = it.string("desc"),
                            image = it.string("playListImage"),
                        )

                        "PC", "PP", "PAB", "PAT", "PCO", "OUPL" -> {
                            // The name comes from the chiName field for all six profile refTypes.
                            Data.Profile(
                                id = it.string("refId")!!,
                                name = it.string("chiName")!!,
                                lastSyncDate = it.string("lastSyncDate")!!,
                            )
                        }

                        "ADO", "VDO" -> Data.Product(
                            id = it.string("refId")!!,
                        )

                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
