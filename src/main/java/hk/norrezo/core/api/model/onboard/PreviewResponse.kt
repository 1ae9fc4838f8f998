/*
 * Models the preview reply and builds it from JSON with a Gson deserializer that reads lowercase
 * keys into camel-case fields.
 */
package hk.norrezo.core.api.model.onboard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class PreviewResponse(
  val code: Int,
  val msg: String,
  val list: List<Item>?
) {
  data class Item(
    val productId: String,
    val productTitle: String,
    val contributorId: String,
    val contributorName: String
  )

  class Deserializer : JsonDeserializer<PreviewResponse> {
    override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?
    ): PreviewResponse {
      requireNotNull(json)
      val code = json.int("code", 99)
      val msg = json.string("msg") ?: ""
      // The list is built from the dataObject array, so whenever that array is present the
      // result's list is non-null even though the field allows null.
      val objects = json.asJsonObject.getAsJsonArray("dataObject")
      val list = objects.map {
        // Each array element becomes one Item, and an absent string field becomes an empty string
        // rather than null.
        Item(
          productId = it.string("productid") ?: "",
          productTitle = it.string("producttitle") ?: "",
          contributorId = it.string("contributorid") ?: "",
          contributorName = it.string("contributorname") ?: "",
        )
      }

      return PreviewResponse(code, msg, list)
    }
  }
}
