/*
 * Turns a JSON object's dataObject array into a map from each entry's key to a RunAudioGuide that
 * holds that entry's group-to-file guides. The Deserializer walks the entries, then each entry's
 * guides, and logs and skips failures at both levels.
 */
package hk.norrezo.core.api.model

import androidx.collection.SimpleArrayMap
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.run.RunAudioGuide
import java.lang.reflect.Type

data class GetRunAudioGuideResponse(val audioGuideMap: SimpleArrayMap<String, RunAudioGuide>) {

    class Deserializer : JsonDeserializer<GetRunAudioGuideResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): GetRunAudioGuideResponse {
            val audioGuideMap = SimpleArrayMap<String, RunAudioGuide>()
            // A missing dataObject array is outside both try blocks, so its failure leaves
            // deserialize and fails the whole parse.
            json.asJsonObject.getAsJsonArray("dataObject").forEach { jsonElement ->
                try {
                    val guidesMap = SimpleArrayMap<String, String>()
                    val key = jsonElement.string("key")
                    jsonElement.asJsonObject.getAsJsonArray("guides").forEach {
                        try {
                            // A guide without group or file is skipped on its own and the rest of
                            // its entry still loads; a repeated group keeps the last file.
                            val group = it.string("group")!!
                            val file = it.string("file")!!
                            guidesMap.put(group, file)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A null key throws here after the guides were gathered, so the whole entry is
                    // dropped; a repeated key replaces the earlier entry.
                    audioGuideMap.put(key!!, RunAudioGuide(key, guidesMap))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return GetRunAudioGuideResponse(audioGuideMap)
        }
    }
}
