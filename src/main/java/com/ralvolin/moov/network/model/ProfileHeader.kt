/*
 * Builds a ProfileHeader for Gson from a response whose fields sit under a required dataObject.
 * Titles come from the parallel chiTitle and engTitle arrays, filling the zh_HK and en_US sides of
 * title and subtitle by copying MultiLanguage values. Image, thumbnail and qualities are optional:
 * a missing key or wrong type makes each one null rather than failing the parse.
 */
package com.ralvolin.moov.network.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class ProfileHeader(
  val title: MultiLanguage,
  val subtitle: MultiLanguage,
  val image: String?,
  val thumbnail: String?,
  val qualities: String?,
) {

  class Deserializer : JsonDeserializer<ProfileHeader> {

    override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?,
    ): ProfileHeader {
      // A null json fails requireNotNull with IllegalArgumentException, and a missing dataObject,
      // chiTitle or engTitle throws out of deserialize uncaught.
      val dataObject = requireNotNull(json?.asJsonObject)["dataObject"].asJsonObject
      var title = MultiLanguage()
      var subtitle = MultiLanguage()
      // first entry is the title, second the subtitle
      dataObject["chiTitle"].asJsonArray.forEachIndexed { index, element ->
        try {
          // A non-string entry is logged and skipped, leaving that language at its default, and
          // entries past index 1 are ignored.
          val text = element.asString
          when (index) {
            0 -> title = title.copy(zh_HK = text)
            1 -> subtitle = subtitle.copy(zh_HK = text)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      dataObject["engTitle"].asJsonArray.forEachIndexed { index, element ->
        try {
          val text = element.asString
          when (index) {
            0 -> title = title.copy(en_US = text)
            1 -> subtitle = subtitle.copy(en_US = text)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // Only the first image's path is used, and an empty array gives null.
      val image = try {
        dataObject["images"].asJsonArray
          .take(1)
          .map {
            try {
              it.asJsonObject["path"].asString
            } catch (e: Exception) {
              null
            }
          }
          .firstOrNull()
      } catch (e: Exception) {
        null
      }
      val thumbnail = try {
        dataObject["thumbnail"].asJsonObject["path"].asString
      } catch (e: Exception) {
        null
      }
      val qualities = try {
        dataObject["qualities"].asString
      } catch (e: Exception) {
        null
      }
      return ProfileHeader(
        title = title,
        subtitle = subtitle,
        image = image,
        thumbnail = thumbnail,
        qualities = qualities
      )
    }
  }
}
