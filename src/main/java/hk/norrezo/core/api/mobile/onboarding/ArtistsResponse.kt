/*
 * Models an artist-list response, along with three OkHttpClient extensions that fetch it: the full
 * list, a keyword search and the neighbours of one artist. Each extension builds a Gson with
 * ArtistsResponse.Deserializer registered and a Retrofit instance on the same base URL, then calls
 * one MtgApiService method. The deserializer maps resultCode to code, checksum to msg and each
 * dataObject element to an Item. runCatching swallows failures inside the service call, and the
 * outer catch handles failures while building the Gson or Retrofit instance, so callers get null
 * either way.
 */
package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Language
import java.lang.reflect.Type
import okhttp3.OkHttpClient

data class ArtistsResponse(
    val code: Int,
    val msg: String,
    val list: List<Item>?,
) {
    data class Item(
        val id: String,
        val name: String,
        val image: String,
    )

    class Deserializer : JsonDeserializer<ArtistsResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArtistsResponse {
            requireNotNull(json)
            val code = json.int("resultCode", 99)
            // msg is taken from the checksum field.
            val msg = json.string("checksum") ?: ""
            // dataObject is required: without it this line throws during parsing, and the caller's
            // runCatching turns that into null.
            val dataObject = json.asJsonObject["dataObject"].asJsonArray
            val list = buildList {
                // No element is dropped; missing fields become empty strings, so the list always
                // has as many items as the array.
                for (it in dataObject) {
                    add(
                        Item(
                            id = it.string("id") ?: "",
                            name = it.string("name") ?: "",
                            image = it.string("image") ?: "",
                        ),
                    )
                }
            }

            return ArtistsResponse(code, msg, list)
        }
    }
}

suspend fun OkHttpClient.artists(): ArtistsResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
            .create()
        val service = retrofit("https://api.example", this, gson).create(MtgApiService::class.java)
        // Errors from the request or from parsing are caught here and give null, without reaching
        // the outer catch.
        runCatching { service.artistList() }.getOrNull()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

suspend fun OkHttpClient.artistSearch(keyword: String, userId: String, appVer: String): ArtistsResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
            .create()
        val service = retrofit("https://api.example", this, gson).create(MtgApiService::class.java)
        // appVer is passed as a named argument; keyword and userId are passed by position.
        runCatching { service.artistSearch(keyword, userId, appVer = appVer) }.getOrNull()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

suspend fun OkHttpClient.artistNeighbour(artistId: String, language: Language): ArtistsResponse? =
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
            .create()
        val retrofit = retrofit("https://api.example", this, gson)
        val mobileChannel = MtgApiService::class.java.let { retrofit.create(it) }
        runCatching {
            // English maps to en_US and TraditionalChinese to zh_HK, the same language codes that
            // the popup parser uses for its image and button texts.
            val tag = when (language) {
                Language.English -> "en_US"
                Language.TraditionalChinese -> "zh_HK"
            }
            // Requests the neighbours of artistId with number fixed at 30 and the language tag
            // chosen above.
            mobileChannel.artistNeighbour(artistId, number = 30, lang = tag)
        }.getOrNull()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
