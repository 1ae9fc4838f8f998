/*
 * Turns a JSON response into GetPatchData: the shared Root fields are read first, then, only when
 * "dataObject" is a JSON object, its lastUpdateDate and four string lists are copied into sets.
 * Any exception while reading one list leaves that set empty instead of failing the whole parse.
 */
package com.ralvolin.moov.network.api.contentpatch.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.api.contentpatch.model.GetPatchData
import com.ralvolin.moov.network.old.BaseDeserializer
import java.lang.reflect.Type

class GetPatchDataDeserializer : BaseDeserializer<GetPatchData>() {

  @Throws(JsonParseException::class)
  override fun deserialize(json: JsonElement, typeOfT: Type, jContext: JsonDeserializationContext): GetPatchData {
    val data = GetPatchData()
    val jsonObject = json.asJsonObject
    getRoot(jsonObject, data)


    if (jsonObject.has("dataObject")) {
      val dataObject = jsonObject["dataObject"]
      // If dataObject is missing or not an object, the date and all four sets stay null.
      if (dataObject.isJsonObject) {
        val dataJson = dataObject.asJsonObject
        data.lastUpdateDate = getString(dataJson, "lastUpdateDate")
        data.offair = getHashSet(jContext, dataJson, "offair")
        data.reencode = getHashSet(jContext, dataJson, "reencode")
        data.replace = getHashSet(jContext, dataJson, "replace")
        data.reonair = getHashSet(jContext, dataJson, "reonair")
      }
    }
    return data
  }

  /**
   * Always returns a non-null set; duplicate entries collapse, so ["a","a","b"] gives {a, b}.
   */
  private fun getHashSet(jContext: JsonDeserializationContext, dataObject: JsonObject, jsonKey: String): HashSet<String> {
    val result = HashSet<String>()
    try {
      val list = getList<String>(jContext, dataObject, jsonKey, object : TypeToken<List<String>>() {}.type)
      if (list != null && list.size > 0) {
        for (content in list) {
          result.add(content)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return result
  }
}
