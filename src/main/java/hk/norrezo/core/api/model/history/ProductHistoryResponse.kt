/*
 * Turns the metadata service's JSON into a list of product history entries. Deserializer reads
 * dataObject.historyList, builds a RecentProduct from each entry's product key, source key and
 * playDate, and wraps the entries that parse in ProductHistoryResponse.
 */
package hk.norrezo.core.api.model.history

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.history.RecentProduct
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

data class ProductHistoryResponse(
    val list: List<RecentProduct>
) {
    class Deserializer : JsonDeserializer<ProductHistoryResponse> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProductHistoryResponse {
            json ?: throw IllegalArgumentException("Required value was null.")
            // A missing or wrongly typed dataObject or historyList throws out of deserialize
            // rather than giving an empty list.
            val historyArray = json.asJsonObject["dataObject"].asJsonObject["historyList"].asJsonArray
            val list = historyArray.mapNotNull { source ->
                try {
                    // An entry with any missing field or an unparseable date is dropped, so the
                    // list may be shorter than historyList.
                    RecentProduct(
                        key = Key(
                            type = source.string("productType")!!,
                            id = source.string("productId")!!,
                        ),
                        source = Key(
                            type = source.string("sourceType")!!,
                            id = source.string("sourceId")!!
                        ),
                        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                            .parse(source.string("playDate")!!)!!
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            return ProductHistoryResponse(list)
        }
    }
}
