/*
 * Models a sync response and builds it from JSON through a Gson deserializer. The deserializer
 * reads only the first entry of the "dataObject" array. That entry's "refType" decides which Data
 * variant every element of its "delete" and "update" arrays becomes. Elements of an unknown type,
 * or missing a required field, are dropped instead of failing the whole response.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.sync.ext.formatDate
import java.lang.reflect.Type
import java.util.Date

data class SyncDataResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
    val type: String,
    val delete: List<Data>,
    val update: List<Data>,
) {
    /**
     * Variants share only an id; the response-level type picks one variant for all elements, so
     * both lists never mix variants.
     */
    sealed interface Data {
        val id: String

        data class Product(override val id: String) : Data

        data class Profile(
            val lastSyncDate: String,
            override val id: String,
        ) : Data

        data class UserPlaylist(
            override val id: String,
            val lastSyncDate: String,
            val shareId: String,
            val shared: Boolean,
            val blocked: Boolean,
            val name: String,
            val description: String?,
            val image: String?,
        ) : Data
    }

    class Deserializer : JsonDeserializer<SyncDataResponse> {
        /**
         * Reads the array under key and maps each element by type, for example type "ADO" turns an
         * element's "refId" into a Product. An unrecognised type maps every element to null,
         * leaving an empty list.
         */
        private fun JsonElement.data(key: String, type: String): List<Data> {
            return this
                .asJsonObject.get(key).asJsonArray
                .mapNotNull {
                    // Entries that fail to parse are skipped.
                    try {
                        // Shared and blocked are true only for the exact string "Y", so a missing
                        // or other value gives false; desc and playListImage may stay null.
                        when (type) {
                            "PC", "PP", "PAB", "PAT", "PCO", "OUPL" -> Data.Profile(
                                id = it.string("refId")!!,
                                lastSyncDate = it.string("lastSyncDate")!!,
                            )
                            "ADO", "VDO" -> Data.Product(
                                it.string("refId")!!,
                            )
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
                            else -> null
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): SyncDataResponse {
            requireNotNull(json) { "Required value was null." }

            val dataObjects = json.asJsonObject.get("dataObject").asJsonArray
            // An empty dataObject array throws here, as does a missing refType; only the element
            // lists below tolerate bad data.
            val data = dataObjects.firstOrNull()!!
            val type = data.string("refType")!!
            // The top-level lastSyncDate must be present and give a non-null result from
            // formatDate, or the non-null assertion throws.
            return SyncDataResponse(
                resultCode = json.int("resultCode", 99),
                type = type,
                lastSyncDate = data.string("lastSyncDate")!!.formatDate()!!,
                delete = data.data("delete", type = type),
                update = data.data("update", type = type),
            )
        }
    }
}
