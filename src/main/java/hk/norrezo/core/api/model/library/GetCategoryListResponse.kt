/*
 * Parses a category-group response into GetCategoryListResponse, taking the group id and bilingual
 * name from dataObject and a list of Profile.Category entries from its categories array. A
 * category that lacks categoryId, engName or chiName is dropped rather than failing the parse. A
 * missing image only leaves that category's thumbnail null.
 */
package hk.norrezo.core.api.model.library

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

data class GetCategoryListResponse(
    val id: String,
    val name: MultiLanguage,
    val list: List<Profile>
) {

    /**
     * Reflects only the categories that survived parsing, so a group whose entries were all
     * skipped also reports empty.
     */
    val isEmpty: Boolean
        get() = list.isEmpty()

    class Deserializer : JsonDeserializer<GetCategoryListResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): GetCategoryListResponse {
            // A null body or a missing dataObject throws IllegalArgumentException, which aborts
            // the whole parse.
            requireNotNull(json)
            require(json.asJsonObject.has("dataObject"))

            val dataObj = json.asJsonObject["dataObject"]

            // Unlike the names, groupId has no default, so without it the whole response fails.
            val groupId = dataObj.string("groupId")!!
            val engName = dataObj.string("engName") ?: ""
            val chiName = dataObj.string("chiName") ?: ""
            val multiLanguage = MultiLanguage(engName, chiName)

            val categories = dataObj.asJsonObject.getAsJsonArray("categories")
                .mapNotNull {
                    // Any exception while building one category is turned into null, and
                    // mapNotNull then removes it from the list.
                    try {
                        val categoryId = it.string("categoryId")!!
                        // Strips everything but ASCII letters, so "POP123" becomes "POP" for type
                        // while id keeps the raw "POP123".
                        val id = categoryId.replace("[^a-zA-Z]".toRegex(), "")

                        val engName = it.string("engName")!!
                        val chiName = it.string("chiName")!!
                        val name = MultiLanguage(engName, chiName)
                        // The cover is the path of the first image. A missing images key, an empty
                        // array or a non-object entry throws here, and that only clears the
                        // thumbnail.
                        val cover = try {
                            it.asJsonObject["images"]
                                .asJsonArray[0]
                                .string("path")
                        } catch (e: Exception) {
                            null
                        }

                        Profile.Category(type = id, id = categoryId, title = name, thumbnail = cover)
                    } catch (e: Exception) {
                        null
                    }
                }

            return GetCategoryListResponse(
                id = groupId,
                name = multiLanguage,
                list = categories
            )
        }
    }
}
