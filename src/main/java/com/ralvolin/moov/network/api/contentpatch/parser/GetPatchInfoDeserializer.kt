/*
 * Turns a patch-info reply into GetPatchInfo, reading everything beneath the top-level "result"
 * object. Base fields come from getRoot(). Then, only when dataObject is a JSON object, it reads
 * serverDate and converts two string lists into HashSets. Each list is read in its own try, so a
 * failing list leaves just that set null.
 */
package com.ralvolin.moov.network.api.contentpatch.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.base.parser.json.BaseDeserializer
import com.ralvolin.moov.network.api.contentpatch.model.GetPatchInfo
import java.lang.reflect.Type
import java.util.HashSet

class GetPatchInfoDeserializer : BaseDeserializer<GetPatchInfo>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GetPatchInfo {
        val data = GetPatchInfo()
        // Unlike RefreshProductDeserializer, base fields and dataObject sit under "result" rather
        // than at the top level.
        val result = json.asJsonObject.getAsJsonObject("result")
        getRoot(result, data)
        run {
            if (result.has("dataObject")) {
                val dataObject = result["dataObject"]
                if (dataObject.isJsonObject) {
                    val dataObjectJson = dataObject.asJsonObject
                    data.serverDate = getString(dataObjectJson, "serverDate")
                    try {
                        val list = getList<String>(context, dataObjectJson, "offairContents", object : TypeToken<List<String>>() {}.type)
                        // A null or empty list leaves the field null instead of an empty set;
                        // duplicates collapse, so ["a","b","a"] becomes {"a","b"}.
                        if (list != null && list.size > 0) {
                            val set = HashSet<String>()
                            for (l in list) {
                                set.add(l)
                            }
                            data.offairContents = set
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        // The JSON key is lowercase "reencodeContents", while the property is
                        // reEncodeContents.
                        val list = getList<String>(context, dataObjectJson, "reencodeContents", object : TypeToken<List<String>>() {}.type)
                        if (list != null && list.size > 0) {
                            val set = HashSet<String>()
                            for (l in list) {
                                set.add(l)
                            }
                            data.reEncodeContents = set
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return data
    }

}
